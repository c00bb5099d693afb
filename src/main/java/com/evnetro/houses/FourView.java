/*
 * OneView with only the grid's column count changed, to four.
 */
package com.evnetro.houses;

/**
 * The subjects in 4 columns.
 */
public class FourView extends OneView {

    @Override
    protected int columns() {
        return 4;
    }
}
