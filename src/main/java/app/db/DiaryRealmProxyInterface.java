/*
 * Getter and setter pairs for a stored diary: owner user id, diary id, creation time and title as
 * text, an int mood value, and content.
 */
package app.db;

/**
 * Field accessors of {@link com.miriria.base_self_innovate.model.db.DADiaryMo}.
 */
public interface DiaryRealmProxyInterface {
    long realmGet$userId();
    void realmSet$userId(long userId);
    long realmGet$diaryId();
    void realmSet$diaryId(long diaryId);
    String realmGet$createTime();
    void realmSet$createTime(String createTime);
    String realmGet$title();
    void realmSet$title(String title);
    int realmGet$mood();
    void realmSet$mood(int mood);
    String realmGet$content();
    void realmSet$content(String content);
}
