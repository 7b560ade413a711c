/*
 * Read access to every stored useless APK record.
 */
package app.storage.dao;

import com.solroto.clean.model.path.UselessApk;

import java.util.List;

public interface UselessApkDao {
    List<UselessApk> getAll();
}
