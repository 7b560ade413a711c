/*
 * Gson type token that captures the generic List of BottoomAdList.DataBean type for
 * deserialization.
 */
package app.junk;

import com.solroto.clean.ui.main.bean.BottoomAdList;

import java.util.List;

public class BottomAdListLoader extends com.google.gson.reflect.TypeToken<List<BottoomAdList.DataBean>> {

}
