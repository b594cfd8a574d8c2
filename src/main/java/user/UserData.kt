package user

/**
 * Identifies a user and carries custom data supplied for them.
 *
 * @param userId     Identifier of the user.
 * @param customData Custom data of the app's choice.
 */
class UserData(val userId: String, val customData: String)
