package ui;

/**
 * The banner block that a banner item view belongs to.
 */
public interface Bn3UI {
}
