/*
 * Lookup contract for the clean paths stored against one package name.
 */
package app.storage.dao;

import com.solroto.clean.model.path.AppPath;

import java.util.List;

public interface AppPathDao {
    List<AppPath> findPathsByPackage(String packageName);
}
