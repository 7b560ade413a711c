/*
 * Captures the generic type List<PathData> for Gson; a TypeToken subclass keeps that type despite
 * erasure.
 */
package app.util;

import com.solroto.clean.ui.main.bean.PathData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PathDataList extends TypeToken<List<PathData>> {
}
