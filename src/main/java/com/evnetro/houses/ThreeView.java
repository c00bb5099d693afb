package com.evnetro.houses;

/**
 * The subjects in 3 columns.
 */
public class ThreeView extends OneView {

    @Override
    protected int columns() {
        return 3;
    }
}
