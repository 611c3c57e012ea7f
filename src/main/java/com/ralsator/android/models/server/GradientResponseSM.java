/*
 * Describes a gradient as integer x and y start and end points, a percentage, and a list of color
 * stops, each a float position with a color string.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GradientResponseSM {
    @SerializedName("percentage")
    public int percentage;

    @SerializedName("start")
    public StartResponseSM startResponseSM;

    @SerializedName("end")
    public EndResponseSM endResponseSM;

    @SerializedName("stops")
    public List<StopsResponseSM> stops;

    /**
     * Start and end are two separate types of the same shape, so code written for one cannot take
     * the other without copying x and y.
     */
    public static class StartResponseSM {
        @SerializedName("x")
        public int x;

        @SerializedName("y")
        public int y;
    }

    public static class EndResponseSM {
        @SerializedName("x")
        public int x;

        @SerializedName("y")
        public int y;
    }

    public static class StopsResponseSM {
        @SerializedName("position")
        public float position;

        @SerializedName("color")
        public String color;
    }
}
