/*
 * Creates the DAO for AppPackageNameListDB from a private copy of its registered config, so
 * identity scope changes stay in this session. IdentityScopeType.None turns caching off, Session
 * picks a cache keyed by long or by object, and any other type throws IllegalArgumentException.
 */
package com.solroto.clean.model;

import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.identityscope.IdentityScopeObject;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.identityscope.IdentityScopeLong;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appPackageNameListDBDaoConfig;

    private final AppPackageNameListDBDao appPackageNameListDBDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        DaoConfig baseConfig = daoConfigMap.get(AppPackageNameListDBDao.class);
        // Copying keeps this session's identity scope separate from other sessions built from the
        // same map.
        appPackageNameListDBDaoConfig = new DaoConfig(baseConfig);
        // Set up the identity scope of the copied config for the requested scope type
        if (type == IdentityScopeType.None) {
            appPackageNameListDBDaoConfig.clearIdentityScope();
        } else {
            if (type != IdentityScopeType.Session) {
                throw new IllegalArgumentException("Unsupported type: " + type);
            }
            // keyIsNumeric selects the long-keyed cache for numeric keys such as the Long id, and
            // the object-keyed cache otherwise.
            if (!appPackageNameListDBDaoConfig.keyIsNumeric) {
                appPackageNameListDBDaoConfig.setIdentityScope(new IdentityScopeObject<>());
            } else {
                appPackageNameListDBDaoConfig.setIdentityScope(new IdentityScopeLong<>());
            }
        }

        appPackageNameListDBDao = new AppPackageNameListDBDao(appPackageNameListDBDaoConfig, this);

        // Maps the entity class to its DAO so the generic session methods that take an entity can
        // find it.
        registerDao(AppPackageNameListDB.class, appPackageNameListDBDao);
    }
    
    public void clear() {
        // Empties cached entities so later reads hit the database; with scope None there is no
        // cache and nothing happens.
        IdentityScope identityScope = appPackageNameListDBDaoConfig.getIdentityScope();
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    public AppPackageNameListDBDao getAppPackageNameListDBDao() {
        return appPackageNameListDBDao;
    }

}
