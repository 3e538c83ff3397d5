/*
 * Groups two constant tables of attribute resource ids, one of four entries and one of three.
 */
package app.binding;

/** Styleable attribute id arrays. */
public abstract class AttrIds {
    public static final int[] primaryAttrs = {2130903476, 2130903478, 2130903483, 2130903793};
    public static final int[] secondaryAttrs = {2130903113, 2130903365, 2130903649};
}
