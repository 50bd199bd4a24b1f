/*
 * Realm-persisted mood post with three ids (userId, moodId, diaryId), display copies of a diary's
 * image and title, the poster's nick and face, its text content, and like and comment state.
 * DACommentMo rows point back to a post through their own moodId field. As in the other entities,
 * getters and setters go through realmGet$/realmSet$, so a managed proxy can override them to use
 * the stored row. A plain instance reads and writes its public fields.
 */
package com.miriria.base_self_innovate.model.db;

import app.db.MoodRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 心情信息类
 */
public class DAMoodMo extends RealmObject implements MoodRealmProxyInterface {

    /**
     * Owner of the post; nothing here checks it against DAUser.userId.
     */
    public long userId;
    public long moodId;
    public long diaryId;
    public String diaryImg;
    public String nick;
    public String face;
    public String diaryTitle;
    public String content;
    /**
     * Flag kept separate from the likes count: setLike does not touch likes, so code that toggles
     * a like must update both fields itself.
     */
    public boolean like;
    /**
     * Stored exactly as given, with no lower or upper bound applied in this class.
     */
    public int likes;
    /**
     * Count held on the post itself, not computed from DACommentMo rows. Adding a comment row
     * leaves it unchanged until setComments is called.
     */
    public int comments;

    /**
     * Instances made with new are not proxies, so they skip the injection and keep every value in
     * the public fields.
     */
    public DAMoodMo() {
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

    public long getMoodId() {
        return realmGet$moodId();
    }

    public void setMoodId(long moodId) {
        realmSet$moodId(moodId);
    }

    public long getDiaryId() {
        return realmGet$diaryId();
    }

    public void setDiaryId(long diaryId) {
        realmSet$diaryId(diaryId);
    }

    public String getDiaryImg() {
        return realmGet$diaryImg();
    }

    public void setDiaryImg(String diaryImg) {
        realmSet$diaryImg(diaryImg);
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

    public String getDiaryTitle() {
        return realmGet$diaryTitle();
    }

    public void setDiaryTitle(String diaryTitle) {
        realmSet$diaryTitle(diaryTitle);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public boolean isLike() {
        return realmGet$like();
    }

    public void setLike(boolean like) {
        realmSet$like(like);
    }

    public int getLikes() {
        return realmGet$likes();
    }

    /**
     * Overwrites the count outright; incrementing means reading getLikes first and writing back
     * the new value.
     */
    public void setLikes(int likes) {
        realmSet$likes(likes);
    }

    public int getComments() {
        return realmGet$comments();
    }

    public void setComments(int comments) {
        realmSet$comments(comments);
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
    public long realmGet$moodId() {
        return moodId;
    }

    @Override
    public void realmSet$moodId(long moodId) {
        this.moodId = moodId;
    }

    @Override
    public long realmGet$diaryId() {
        return diaryId;
    }

    @Override
    public void realmSet$diaryId(long diaryId) {
        this.diaryId = diaryId;
    }

    @Override
    public String realmGet$diaryImg() {
        return diaryImg;
    }

    @Override
    public void realmSet$diaryImg(String diaryImg) {
        this.diaryImg = diaryImg;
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
    public String realmGet$diaryTitle() {
        return diaryTitle;
    }

    @Override
    public void realmSet$diaryTitle(String diaryTitle) {
        this.diaryTitle = diaryTitle;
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
    public boolean realmGet$like() {
        return like;
    }

    @Override
    public void realmSet$like(boolean like) {
        this.like = like;
    }

    @Override
    public int realmGet$likes() {
        return likes;
    }

    @Override
    public void realmSet$likes(int likes) {
        this.likes = likes;
    }

    @Override
    public int realmGet$comments() {
        return comments;
    }

    @Override
    public void realmSet$comments(int comments) {
        this.comments = comments;
    }
}
