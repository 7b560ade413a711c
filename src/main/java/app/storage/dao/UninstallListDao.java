/*
 * Queries for the uninstall list: its distinct packages, and the entries of one package.
 */
package app.storage.dao;

import com.solroto.clean.model.path.UninstallList;

import java.util.List;

public interface UninstallListDao {
    List<String> findAllPackageNames();

    List<UninstallList> findEntriesByPackage(String packageName);
}
