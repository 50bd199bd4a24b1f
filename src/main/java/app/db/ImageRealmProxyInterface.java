/*
 * Getter and setter pairs for a stored diary image: its owner user id, diary id, image id and
 * image string.
 */
package app.db;

/**
 * Field accessors of {@link com.miriria.base_self_innovate.model.db.DAImageMo}.
 */
public interface ImageRealmProxyInterface {
    long realmGet$userId();
    void realmSet$userId(long userId);
    long realmGet$diaryId();
    void realmSet$diaryId(long diaryId);
    long realmGet$imgId();
    void realmSet$imgId(long imgId);
    String realmGet$image();
    void realmSet$image(String image);
}
