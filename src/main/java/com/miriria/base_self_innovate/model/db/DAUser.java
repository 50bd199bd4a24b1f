/*
 * Realm-persisted user record with a numeric userId, nick, face, sign text and a master flag.
 * Getters and setters delegate to the realmGet$/realmSet$ methods. A managed proxy overriding
 * those methods reads and writes the stored row, while a plain instance keeps values in its public
 * fields. DAUserTool looks these records up by userId.
 */
package com.miriria.base_self_innovate.model.db;

import app.db.UserRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 用户
 */
public class DAUser extends RealmObject implements UserRealmProxyInterface {

    /**
     * Lookup key for DAUserTool.getUser, which filters with equalTo on the string "userId".
     * Renaming this field without changing that string breaks the query.
     */
    public long userId;
    public String nick;
    public String face;
    public String sign;
    /**
     * Exposed through isMaster and setMaster, the boolean naming style, rather than getMaster.
     */
    public boolean master;

    /**
     * Instances made with new are not proxies, so they skip the injection and hold values only in
     * the public fields.
     */
    public DAUser() {
        // Realm managed proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    public String getFace() {
        return realmGet$face();
    }

    public void setFace(String face) {
        realmSet$face(face);
    }

    public String getSign() {
        return realmGet$sign();
    }

    public void setSign(String sign) {
        realmSet$sign(sign);
    }

    public boolean isMaster() {
        return realmGet$master();
    }

    public void setMaster(boolean master) {
        realmSet$master(master);
    }


    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public String realmGet$face() {
        return face;
    }

    @Override
    public void realmSet$face(String face) {
        this.face = face;
    }

    @Override
    public String realmGet$sign() {
        return sign;
    }

    @Override
    public void realmSet$sign(String sign) {
        this.sign = sign;
    }

    @Override
    public boolean realmGet$master() {
        return master;
    }

    @Override
    public void realmSet$master(boolean master) {
        this.master = master;
    }
}
