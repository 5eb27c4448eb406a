/*
 * Builds x-axis time labels, formatted "HH:mm" in the contract's time zone, with minute positions
 * from the contract's exchange sessions. getTotalMinutes sums each session's span plus one.
 * buildTradingLabels handles one session through buildLabels, which gives a start, a snapped
 * middle mark and an end. For several sessions it labels each session start at a cumulative
 * position and adds the last end. Results are TimeXlabel objects holding parallel label and
 * position arrays.
 */
package unnamed;

import base.stock.chart.data.TimeXlabel;

import com.quaroza.data.data.market.ExChangeTime;
import com.quaroza.data.data.market.IContract;

import java.util.ArrayList;
import java.util.List;

public class TradingTimeLabels {


    /**
     * Places the start at padding and the end at totalMinutes. The middle label is snapped to a
     * three-hour clock mark near the session midpoint.
     */
    public static TimeXlabel buildLabels(IContract contract, ExChangeTime exChangeTime, int totalMinutes, int padding, TimeXlabel xlabel) {
        String[] labels = new String[3];
        Integer[] positions = new Integer[3];
        labels[0] = DateUtils.formatInZone(exChangeTime.getMStartTime(), "HH:mm", contract.getTimeZone());
        positions[0] = 0 + padding;

        labels[2] = DateUtils.formatInZone(exChangeTime.getMEndTime(), "HH:mm", contract.getTimeZone());
        positions[2] = totalMinutes;

        long midTime = (exChangeTime.getMEndTime() + exChangeTime.getMStartTime()) / 2;
        // midPosition is the count of minutes from the session start to the midpoint timestamp.
        int midPosition = DateUtils.minutesBetween(exChangeTime.getMStartTime(), midTime);

        String midLabel = DateUtils.formatInZone(midTime, "HH:mm", contract.getTimeZone());

        // Zero-padded "HH:mm" strings sort like times, so compareTo works as a time comparison. In
        // each six-hour band, a midpoint before the band's middle mark snaps back to the lower
        // bound and one after it snaps forward to the upper bound. For example, "10:30" becomes
        // "12:00", and its position moves later by minutesDifference("10:30", "12:00").
        if (midLabel.compareTo("06:00") <= 0) {
            if (midLabel.compareTo("03:00") < 0) {
                labels[1] = "0:00";
                positions[1] = midPosition - DateUtils.minutesDifference("0:00", midLabel);
            } else if (midLabel.compareTo("03:00") == 0) {
                labels[1] = "03:00";
                positions[1] = midPosition;
            } else {
                labels[1] = "06:00";
                positions[1] = midPosition + DateUtils.minutesDifference(midLabel, "06:00");
            }
        } else if (midLabel.compareTo("12:00") <= 0) {
            if (midLabel.compareTo("09:00") < 0) {
                labels[1] = "06:00";
                positions[1] = midPosition - DateUtils.minutesDifference("06:00", midLabel);
            } else if (midLabel.compareTo("09:00") == 0) {
                labels[1] = "09:00";
                positions[1] = midPosition;
            } else {
                labels[1] = "12:00";
                positions[1] = midPosition + DateUtils.minutesDifference(midLabel, "12:00");
            }
        } else if (midLabel.compareTo("18:00") <= 0) {
            if (midLabel.compareTo("15:00") < 0) {
                labels[1] = "12:00";
                positions[1] = midPosition - DateUtils.minutesDifference("12:00", midLabel);
            } else if (midLabel.compareTo("15:00") == 0) {
                labels[1] = "15:00";
                positions[1] = midPosition;
            } else {
                labels[1] = "18:00";
                positions[1] = midPosition + DateUtils.minutesDifference(midLabel, "18:00");
            }
        } else {
            // After 18:00, late midpoints snap forward to "0:00", measured as the difference up to
            // "24:00".
            if (midLabel.compareTo("21:00") < 0) {
                labels[1] = "18:00";
                positions[1] = midPosition - DateUtils.minutesDifference("18:00", midLabel);
            } else if (midLabel.compareTo("21:00") == 0) {
                labels[1] = "21:00";
                positions[1] = midPosition;
            } else {
                labels[1] = "0:00";
                positions[1] = midPosition + DateUtils.minutesDifference(midLabel, "24:00");
            }
        }
        // A mark at or beyond either end gets a blank label, but its position is kept.
        if (positions[1] <= positions[0] || positions[1] >= positions[2]) {
            labels[1] = "";
        }

        // The caller's xlabel is filled and returned, not copied.
        xlabel.setLabels(labels);
        xlabel.setPosition(positions);
        return xlabel;
    }

    public static TimeXlabel buildTradingLabels(IContract contract, int totalMinutes) {
        // A null contract or an empty session list yields null.
        if (contract == null) {
            return null;
        }
        final List<ExChangeTime> exchangeTime = contract.getExchangeTime();
        if (CollectionUtils.isEmpty(exchangeTime)) {
            return null;
        }
        if (exchangeTime.size() == 1) {
            // A single session gets padding 0 and a fresh TimeXlabel.
            return buildLabels(contract, exchangeTime.get(0), totalMinutes, 0, new TimeXlabel());
        } else {
            List<String> labels = new ArrayList<>();
            List<Integer> positions = new ArrayList<>();

            for (int i = 0; i < exchangeTime.size(); i++) {
                ExChangeTime exChangeTime = exchangeTime.get(i);
                if (i == 0) {
                    labels.add(DateUtils.formatInZone(exChangeTime.getMStartTime(), "HH:mm", contract.getTimeZone()));
                    positions.add(0);
                } else {
                    labels.add(DateUtils.formatInZone(exChangeTime.getMStartTime(), "HH:mm", contract.getTimeZone()));
                    // Each later start is placed at the previous position plus the previous
                    // session's span, without getTotalMinutes' +1. If the first session spans 120
                    // minutes, the second start sits at 120.
                    int minutes = DateUtils.minutesBetween(exchangeTime.get(i - 1).getMStartTime(), exchangeTime.get(i - 1).getMEndTime());
                    positions.add(positions.get(i - 1) + minutes);
                }
                // The last session also adds its end at totalMinutes, so n sessions yield n + 1
                // labels.
                if (i == exchangeTime.size() - 1) {
                    labels.add(DateUtils.formatInZone(exChangeTime.getMEndTime(), "HH:mm", contract.getTimeZone()));
                    positions.add(totalMinutes);
                }
            }
            String[] labelArray = new String[labels.size()];
            Integer[] positionArray = new Integer[positions.size()];
            TimeXlabel timeXlabel = new TimeXlabel();
            timeXlabel.setLabels(labels.toArray(labelArray));
            timeXlabel.setPosition(positions.toArray(positionArray));
            return timeXlabel;
        }
    }

    public static int getTotalMinutes(IContract contract) {
        int totalMinutes = 0;
        // A null contract or an empty session list gives 0.
        if (contract != null) {
            final List<ExChangeTime> exchangeTime = contract.getExchangeTime();
            if (CollectionUtils.isEmpty(exchangeTime)) {
                return 0;
            } else {
                for (ExChangeTime rowTime : exchangeTime) {
                    // For example, two sessions each spanning 120 minutes total 242.
                    final int minutesBetween = DateUtils.minutesBetween(rowTime.getMStartTime(), rowTime.getMEndTime());
                    //终止点需要加上 1（总分钟）
                    totalMinutes += minutesBetween + 1;
                }
            }
        }
        return totalMinutes;
    }


}
