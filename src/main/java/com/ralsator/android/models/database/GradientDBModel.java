/*
 * Maps a GradientResponseSM into observable models: an ordered list of color stops, start and end
 * points as integer x and y pairs, and an integer percentage. Each nested converter returns null
 * for a null input, so a response without start or end leaves those fields holding null, while a
 * missing or empty stops list leaves an empty list.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.ralsator.android.models.server.GradientResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class GradientDBModel {
    /**
     * Returns null for a null response; otherwise a new model with the stops in server order.
     */
    public static GradientDBModel convert(GradientResponseSM serverModel) {
        if (serverModel == null) {
            return null;
        }

        GradientDBModel dbModel = new GradientDBModel();

        if (serverModel.stops != null && !serverModel.stops.isEmpty()) {
            for (GradientResponseSM.StopsResponseSM serverGradient : serverModel.stops) {
                // A null entry in the server's stops becomes a null element here, since
                // StopsDBModel.convert returns null for it.
                dbModel.stops.add(StopsDBModel.convert(serverGradient));
            }
        }

        // Set even when the server part is absent, in which case the held value is null.
        dbModel.end.set(EndDBModel.convert(serverModel.endResponseSM));
        dbModel.start.set(StartDBModel.convert(serverModel.startResponseSM));

        dbModel.percentage.set(serverModel.percentage);

        return dbModel;

    }

    public GradientDBModel() {
        this.stops = new ObservableArrayList<>();
        this.end = new ObservableField<>();
        this.start = new ObservableField<>();
        this.percentage = new ObservableInt();
    }

    public ObservableArrayList<StopsDBModel> stops;
    public ObservableField<EndDBModel> end;
    public ObservableField<StartDBModel> start;
    public ObservableInt percentage;

    /**
     * EndDBModel and StartDBModel have the same shape and mapping, each keeping x and y as ints.
     */
    public static class EndDBModel {
        public static EndDBModel convert(GradientResponseSM.EndResponseSM serverModel) {

            if (serverModel == null) {
                return null;
            }

            EndDBModel dbModel = new EndDBModel();

            dbModel.x.set(serverModel.x);

            dbModel.y.set(serverModel.y);

            return dbModel;
        }

        public EndDBModel() {
            this.x = new ObservableInt();
            this.y = new ObservableInt();
        }

        public ObservableInt x;
        public ObservableInt y;
    }

    public static class StartDBModel {
        public static StartDBModel convert(GradientResponseSM.StartResponseSM serverModel) {

            if (serverModel == null) {
                return null;
            }

            StartDBModel dbModel = new StartDBModel();

            dbModel.x.set(serverModel.x);

            dbModel.y.set(serverModel.y);

            return dbModel;
        }

        public StartDBModel() {
            this.x = new ObservableInt();
            this.y = new ObservableInt();
        }

        public ObservableInt x;
        public ObservableInt y;
    }

    /**
     * Pairs a color string with a float position, both copied as received with no validation or
     * range check.
     */
    public static class StopsDBModel {
        public static StopsDBModel convert(GradientResponseSM.StopsResponseSM serverModel) {

            if (serverModel == null) {
                return null;
            }

            StopsDBModel dbModel = new StopsDBModel();

            dbModel.color.set(serverModel.color);

            dbModel.position.set(serverModel.position);

            return dbModel;
        }

        public StopsDBModel() {
            this.color = new ObservableString();
            this.position = new ObservableFloat();
        }

        public ObservableString color;
        public ObservableFloat position;
    }
}
