/*
 * Queries the default Realm for the first DAUser whose userId equals id, returning null when none
 * matches.
 */
package com.miriria.base_self_innovate.model.db;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * DAUser Helper
 */
public class DAUserTool {

    public static DAUser getUser(Long id){
        RealmQuery<DAUser> query=
                Realm.getDefaultInstance().where(DAUser.class);
        query.equalTo("userId",id);
        return query.findFirst();
    }
}
