/*
 * Realm-persisted diary note owned by a user and identified by diaryId. It holds a creation time
 * kept as a string, a title, an integer mood and body text. Getters, setters and toString all go
 * through the realmGet$/realmSet$ accessors. A managed proxy that overrides them serves stored
 * values, while a plain instance uses its public fields.
 */
package com.miriria.base_self_innovate.model.db;

import app.db.DiaryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 简单笔记
 */
public class DADiaryMo extends RealmObject implements DiaryRealmProxyInterface {

    public long userId;
    public long diaryId;
    /**
     * Kept as free text, so this class checks no date format and imposes no ordering.
     */
    public String createTime;
    public String title;
    /**
     * Plain int with no range check here; setMood stores whatever value it is given.
     */
    public int mood;
    public String content;

    /**
     * Instances made with new are not proxies, so they skip the injection and work on the fields
     * directly.
     */
    public DADiaryMo() {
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

    public long getDiaryId() {
        return realmGet$diaryId();
    }

    public void setDiaryId(long diaryId) {
        realmSet$diaryId(diaryId);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getMood() {
        return realmGet$mood();
    }

    public void setMood(int mood) {
        realmSet$mood(mood);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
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
    public long realmGet$diaryId() {
        return diaryId;
    }

    @Override
    public void realmSet$diaryId(long diaryId) {
        this.diaryId = diaryId;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public int realmGet$mood() {
        return mood;
    }

    @Override
    public void realmSet$mood(int mood) {
        this.mood = mood;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    /**
     * Reads through the accessors rather than the fields, so a managed proxy prints its stored
     * values. String values are wrapped in single quotes, and a null one prints as 'null', for
     * example title='null'.
     */
    @Override
    public String toString() {
        return "DADiaryMo{" +
                "userId=" + realmGet$userId() +
                ", diaryId=" + realmGet$diaryId() +
                ", createTime='" + realmGet$createTime() + '\'' +
                ", title='" + realmGet$title() + '\'' +
                ", mood=" + realmGet$mood() +
                ", content='" + realmGet$content() + '\'' + '}';
    }
}
