// Stand-in for Minecraft's net.minecraft.util.ActionResult; plain, not the real class.
package net.minecraft.util;

/**
 * Unlike Minecraft, no getters exist, so type and result stay unreadable.
 */
public class ActionResult<T> {
    private final ActionResultType type;
    private final T result;

    public ActionResult(ActionResultType type, T result) { this.type = type; this.result = result; }

    public static <T> ActionResult<T> func_226250_c_(T r) { return new ActionResult<>(ActionResultType.PASS, r); }
    public static <T> ActionResult<T> func_226251_d_(T r) { return new ActionResult<>(ActionResultType.FAIL, r); }
    public static <T> ActionResult<T> func_233538_a_(T r, boolean isRemote) { return new ActionResult<>(ActionResultType.func_233537_a_(isRemote), r); }
}
