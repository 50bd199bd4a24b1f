package app.db;

/**
 * Field accessors of {@link com.miriria.base_self_innovate.model.db.DAUser}, implemented by the model
 * and its proxy.
 */
public interface UserRealmProxyInterface {
    long realmGet$userId();
    void realmSet$userId(long userId);
    String realmGet$nick();
    void realmSet$nick(String nick);
    String realmGet$face();
    void realmSet$face(String face);
    String realmGet$sign();
    void realmSet$sign(String sign);
    boolean realmGet$master();
    void realmSet$master(boolean master);
}
