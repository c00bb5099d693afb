package com.evnetro.houses;

/**
 * The subjects in 2 columns.
 */
public class TwoPage extends OneView {

    @Override
    protected int columns() {
        return 2;
    }
}
