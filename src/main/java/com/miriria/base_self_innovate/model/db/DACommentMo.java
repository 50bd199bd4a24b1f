/*
 * Realm-persisted comment tied to a mood entry through moodId, holding the comment text, the
 * author's nick and a face string. Every public getter and setter goes through the matching
 * realmGet$ or realmSet$ method instead of the field. A Realm proxy subclass that overrides those
 * methods therefore reads and writes the stored row, while a plain instance just uses its public
 * fields.
 */
package com.miriria.base_self_innovate.model.db;

import app.db.CommentRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 说说评论
 */
public class DACommentMo extends RealmObject implements CommentRealmProxyInterface {

    public String content;
    public String face;
    /**
     * Key of the mood this comment belongs to; it holds the same value as DAMoodMo.moodId.
     */
    public long moodId;
    public String nick;

    /**
     * Instances made with new are not RealmObjectProxy, so they skip the injection and keep their
     * values only in the public fields.
     */
    public DACommentMo() {
        // Realm managed proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getFace() {
        return realmGet$face();
    }

    public long getMoodId() {
        return realmGet$moodId();
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setFace(String face) {
        realmSet$face(face);
    }

    public void setMoodId(long moodId) {
        realmSet$moodId(moodId);
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }


    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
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
    public long realmGet$moodId() {
        return moodId;
    }

    @Override
    public void realmSet$moodId(long moodId) {
        this.moodId = moodId;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }
}
