package sdk.main;

/**
 * The signed-in user, as the sign-in flow hands it to {@link UserManager}.
 */
public class UserInfo {

    private final long userId;
    private final int userType;

    public UserInfo(long userId, int userType) {
        this.userId = userId;
        this.userType = userType;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }
}
