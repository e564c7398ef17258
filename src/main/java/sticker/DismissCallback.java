/*
 * Single-method callback; dismiss() runs whatever its implementer supplies.
 */
package sticker;

public interface DismissCallback {
    void dismiss();
}
