/*
 * Captures the generic type List of AutoVirusBean as a Gson TypeToken.
 */
package app.util;

import com.solroto.clean.ui.autov.model.AutoVirusBean;

import java.util.List;

public class AutoVirusListTask extends com.google.gson.reflect.TypeToken<List<AutoVirusBean>> {
}
