/*
 * Plain holder, not a RealmObject and so not stored by Realm, for one home-page item: a daily
 * sentence, a diary id and an int type.
 */
package com.miriria.base_self_innovate.model.db;

/**
 * home页数据的封装类。
 */
public class DAHomeMo {

    public String dailySentence;
    public long diaryId;
    /**
     * Int kind code; nothing in this class restricts its values.
     */
    public int type;

    public String getDailySentence() {
        return dailySentence;
    }

    public void setDailySentence(String dailySentence) {
        this.dailySentence = dailySentence;
    }

    public long getDiaryId() {
        return diaryId;
    }

    public void setDiaryId(long diaryId) {
        this.diaryId = diaryId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
