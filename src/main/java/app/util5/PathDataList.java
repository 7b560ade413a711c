package app.util5;

import com.solroto.clean.ui.main.bean.PathData;

import h4.a_2;

import java.util.List;

public class PathDataList extends a_2<List<PathData>> {
}
