package app.util5;

import com.solroto.clean.ui.autov.model.AutoVirusBean;

import java.util.List;

public class AutoVirusListTask extends h4.a_2<List<AutoVirusBean>> {
}
