/*
 * Getter and setter pairs for a stored mood post: the ids of its user, itself and its diary; the
 * diary's image and title; the poster's nick and face; its text; and the like flag with the like
 * and comment counts, which callers keep in step.
 */
package app.db;

/**
 * Field accessors of {@link com.miriria.base_self_innovate.model.db.DAMoodMo}, implemented by the model
 * and its proxy.
 */
public interface MoodRealmProxyInterface {
    long realmGet$userId();
    void realmSet$userId(long userId);
    long realmGet$moodId();
    void realmSet$moodId(long moodId);
    long realmGet$diaryId();
    void realmSet$diaryId(long diaryId);
    String realmGet$diaryImg();
    void realmSet$diaryImg(String diaryImg);
    String realmGet$nick();
    void realmSet$nick(String nick);
    String realmGet$face();
    void realmSet$face(String face);
    String realmGet$diaryTitle();
    void realmSet$diaryTitle(String diaryTitle);
    String realmGet$content();
    void realmSet$content(String content);
    boolean realmGet$like();
    void realmSet$like(boolean like);
    int realmGet$likes();
    void realmSet$likes(int likes);
    int realmGet$comments();
    void realmSet$comments(int comments);
}
