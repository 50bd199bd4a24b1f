/*
 * Realm-persisted image attached to a diary note. It carries the owning user's id, the note's
 * diaryId, its own imgId and the image as a string. Accessors route through realmGet$/realmSet$,
 * so a managed proxy can override them to read and write the stored row. A plain instance keeps
 * its values in the public fields.
 */
package com.miriria.base_self_innovate.model.db;

import app.db.ImageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 简单笔记内的图片实体类
 */
public class DAImageMo extends RealmObject implements ImageRealmProxyInterface {

    public long userId;
    /**
     * Nothing here stops several images from sharing one diaryId; imgId is what tells them apart.
     */
    public long diaryId;
    public long imgId;
    public String image;

    /**
     * Instances made with new are not proxies, so they skip the injection and hold values only in
     * the public fields until Realm manages them.
     */
    public DAImageMo() {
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

    public long getImgId() {
        return realmGet$imgId();
    }

    public void setImgId(long imgId) {
        realmSet$imgId(imgId);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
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
    public long realmGet$imgId() {
        return imgId;
    }

    @Override
    public void realmSet$imgId(long imgId) {
        this.imgId = imgId;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }
}
