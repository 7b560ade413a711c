package app.junk;

import com.solroto.clean.ui.main.bean.BottoomAdList;

import java.util.List;

public class BottomAdListLoader extends h4.a_2<List<BottoomAdList.DataBean>> {

}
