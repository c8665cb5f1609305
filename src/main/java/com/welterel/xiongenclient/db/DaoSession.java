/*
 * Holds the three DAOs for one session. Each DAO is built from its own clone of the DaoMaster
 * config, so the identity scope chosen for this session is not shared with other sessions.
 * registerDao links each entity class to its DAO so that the base session can route generic calls
 * by entity type.
 */
package com.welterel.xiongenclient.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAOs of this schema.
 * 
 * @see AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final AddToCarDao addToCarDao;
    private final GoodsDao goodsDao;
    private final InstockDao instockDao;

    private final DaoConfig addToCarDaoConfig;
    private final DaoConfig goodsDaoConfig;
    private final DaoConfig instockDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap must contain all three DAO classes, as DaoMaster's constructor ensures; a
        // missing entry would yield null here and throw on clone.
        addToCarDaoConfig = daoConfigMap.get(AddToCarDao.class).clone();
        addToCarDaoConfig.initIdentityScope(type);

        goodsDaoConfig = daoConfigMap.get(GoodsDao.class).clone();
        goodsDaoConfig.initIdentityScope(type);

        instockDaoConfig = daoConfigMap.get(InstockDao.class).clone();
        instockDaoConfig.initIdentityScope(type);

        addToCarDao = new AddToCarDao(addToCarDaoConfig, this);
        goodsDao = new GoodsDao(goodsDaoConfig, this);
        instockDao = new InstockDao(instockDaoConfig, this);

        registerDao(AddToCar.class, addToCarDao);
        registerDao(Goods.class, goodsDao);
        registerDao(Instock.class, instockDao);
    }
    
    /**
     * Empties only the cached entity instances in each identity scope; rows in the tables are
     * untouched.
     */
    public void clear() {
        addToCarDaoConfig.clearIdentityScope();
        goodsDaoConfig.clearIdentityScope();
        instockDaoConfig.clearIdentityScope();
    }

    public AddToCarDao getAddToCarDao() {
        return addToCarDao;
    }

    public GoodsDao getGoodsDao() {
        return goodsDao;
    }

    public InstockDao getInstockDao() {
        return instockDao;
    }

}
