package sdk.main;

/**
 * Holds the signed-in user. Sign-in itself is a service that is not part of this library: its flow
 * sets the user here, and {@link #setUserInfo} is all of its stand-in.
 */
public enum UserManager {
    INSTANCE;

    private UserInfo userInfo;

    /** Null until a user has signed in. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
