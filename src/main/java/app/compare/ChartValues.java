/*
 * Holds fixed lists of Double constants, built once when the class loads and shared by every
 * caller that reads them as chart data.
 */
package app.compare;

import java.util.List;

import ew.g0_2;

/**
 * The class is abstract and holds only static lists, so it cannot be instantiated directly and
 * serves only as a holder.
 */
public abstract class ChartValues {
    /**
     * The lists are built by g0_2.F from the values in the order written.
     */
    public static final List indexes = g0_2.F(Double.valueOf(0.0d), Double.valueOf(1.0d), Double.valueOf(3.0d), Double.valueOf(4.0d), Double.valueOf(5.0d), Double.valueOf(6.0d), Double.valueOf(7.0d), Double.valueOf(8.0d), Double.valueOf(9.0d), Double.valueOf(11.0d), Double.valueOf(12.0d), Double.valueOf(13.0d), Double.valueOf(14.0d));
    public static final List speeds = g0_2.F(Double.valueOf(9.0E-1d), Double.valueOf(2.4d), Double.valueOf(3.6d), Double.valueOf(5.5d), Double.valueOf(12.9d), Double.valueOf(15.1d), Double.valueOf(15.8d), Double.valueOf(16.2d), Double.valueOf(14.9d), Double.valueOf(11.3d), Double.valueOf(9.7d), Double.valueOf(6.1d), Double.valueOf(5.4d), Double.valueOf(3.5d), Double.valueOf(1.8d));
    /**
     * Each preset list holds exactly two values, read alongside the matching entry of presetHigh.
     */
    public static final List presetLow = g0_2.F(Double.valueOf(2.0d), Double.valueOf(10.0d));
    public static final List presetHigh = g0_2.F(Double.valueOf(6.0d), Double.valueOf(10.5d));
}
