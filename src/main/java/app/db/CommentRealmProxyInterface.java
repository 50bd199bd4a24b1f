/*
 * Getter and setter pairs for a stored comment's content, face, nick and the id of the mood it
 * belongs to.
 */
package app.db;

/**
 * Field accessors of {@link com.miriria.base_self_innovate.model.db.DACommentMo}.
 */
public interface CommentRealmProxyInterface {
    String realmGet$content();
    void realmSet$content(String content);
    String realmGet$face();
    void realmSet$face(String face);
    long realmGet$moodId();
    void realmSet$moodId(long moodId);
    String realmGet$nick();
    void realmSet$nick(String nick);
}
