/*
 * Session over the four report and publicity-draft tables. It clones each registered DAO config,
 * gives each clone the requested identity scope, and builds one DAO on it. The session registers
 * each entity class with its DAO. clear empties every cache at once.
 */
package com.jalvito.commondatalib.database.table_model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session over the report and publicity-draft tables; hands out their DAOs.
 */
public class ReportDaoSession extends AbstractDaoSession {

    private final DaoConfig reportInfoDaoConfig;
    private final DaoConfig reportItemInfoDaoConfig;
    private final DaoConfig reportImageDaoConfig;
    private final DaoConfig publicityEditInfoDaoConfig;

    private final ReportInfoDao reportInfoDao;
    private final ReportItemInfoDao reportItemInfoDao;
    private final ReportImageDao reportImageDao;
    private final PublicityEditInfoDao publicityEditInfoDao;

    public ReportDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that the identity scope set on the next line belongs to this
        // session only.
        reportInfoDaoConfig = daoConfigMap.get(ReportInfoDao.class).clone();
        reportInfoDaoConfig.initIdentityScope(type);

        reportItemInfoDaoConfig = daoConfigMap.get(ReportItemInfoDao.class).clone();
        reportItemInfoDaoConfig.initIdentityScope(type);

        reportImageDaoConfig = daoConfigMap.get(ReportImageDao.class).clone();
        reportImageDaoConfig.initIdentityScope(type);

        publicityEditInfoDaoConfig = daoConfigMap.get(PublicityEditInfoDao.class).clone();
        publicityEditInfoDaoConfig.initIdentityScope(type);

        reportInfoDao = new ReportInfoDao(reportInfoDaoConfig, this);
        reportItemInfoDao = new ReportItemInfoDao(reportItemInfoDaoConfig, this);
        reportImageDao = new ReportImageDao(reportImageDaoConfig, this);
        publicityEditInfoDao = new PublicityEditInfoDao(publicityEditInfoDaoConfig, this);

        // Maps each entity class to its DAO, so the session's generic entity calls can find the
        // right DAO.
        registerDao(ReportInfo.class, reportInfoDao);
        registerDao(ReportItemInfo.class, reportItemInfoDao);
        registerDao(ReportImage.class, reportImageDao);
        registerDao(PublicityEditInfo.class, publicityEditInfoDao);
    }

    /**
     * Empties every table's identity scope, so the next loads read fresh rows from the database.
     */
    public void clear() {
        reportInfoDaoConfig.clearIdentityScope();
        reportItemInfoDaoConfig.clearIdentityScope();
        reportImageDaoConfig.clearIdentityScope();
        publicityEditInfoDaoConfig.clearIdentityScope();
    }

    public ReportInfoDao getReportInfoDao() {
        return reportInfoDao;
    }

    public ReportItemInfoDao getReportItemInfoDao() {
        return reportItemInfoDao;
    }

    public ReportImageDao getReportImageDao() {
        return reportImageDao;
    }

    public PublicityEditInfoDao getPublicityEditInfoDao() {
        return publicityEditInfoDao;
    }
}
