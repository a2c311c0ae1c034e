// Stand-in for Kotlin's Intrinsics late-init check, under the name its caller uses.
package unnamed;

public final class NewConversationScreenKt {
    private NewConversationScreenKt() {}

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        EqualityUtil.throwUninitialized(propertyName);
    }
}
