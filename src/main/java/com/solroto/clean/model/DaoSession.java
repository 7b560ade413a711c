package com.solroto.clean.model;

import scope.IdentityScope;
import scope.IdentityScopeObjects;
import scope.IdentityScopeType;

import config.DaoConfig;

import database.Database;

import java.util.Map;

import dao.AbstractDaoSession;
import dao.ContextSource;

import anim.BaseAnimator;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appPackageNameListDBDaoConfig;

    private final AppPackageNameListDBDao appPackageNameListDBDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends ContextSource<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        DaoConfig baseConfig = daoConfigMap.get(AppPackageNameListDBDao.class);
        appPackageNameListDBDaoConfig = new DaoConfig(baseConfig);
        // Set up the identity scope of the copied config for the requested scope type
        if (type == IdentityScopeType.None) {
            appPackageNameListDBDaoConfig.identityScope = null;
        } else {
            if (type != IdentityScopeType.Session) {
                throw new IllegalArgumentException("Unsupported type: " + type);
            }
            if (appPackageNameListDBDaoConfig.x) {
                appPackageNameListDBDaoConfig.identityScope = new IdentityScopeObjects<>();
            } else {
                appPackageNameListDBDaoConfig.identityScope = new BaseAnimator(6);
            }
        }

        appPackageNameListDBDao = new AppPackageNameListDBDao(appPackageNameListDBDaoConfig, this);

        registerDao(AppPackageNameListDB.class, appPackageNameListDBDao);
    }
    
    public void clear() {
        IdentityScope identityScope = appPackageNameListDBDaoConfig.identityScope;
        if (identityScope != null) {
            identityScope.clear();
        }
    }

    public AppPackageNameListDBDao getAppPackageNameListDBDao() {
        return appPackageNameListDBDao;
    }

}
