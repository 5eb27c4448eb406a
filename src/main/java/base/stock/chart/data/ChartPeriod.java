/*
 * Lists chart periods, each with an int alias and a string name. getPeriodFromType maps a name
 * back to its constant, and static helpers classify periods and look up their labels in string
 * resources. Aliases are not unique: hourMinute and dayK share 0, fiveDays and weekK share 1,
 * oneMinute and trend share 4. A period therefore cannot be recovered from its alias alone.
 */
package base.stock.chart.data;

import com.github.mikephil.charting.mod.R;
import unnamed.ResourceUtils;


public enum ChartPeriod {

  hourMinute(0, "1min"),
  fiveDays(1, "5day"),
  dayK(0, "day"),
  weekK(1, "week"),
  monthK(2, "month"),
  yearK(3, "year"),
  oneMinute(4, "min"),
  trend(4, "trend"),
  fiveMinutes(5, "5min"),
  fifteenMinutes(6, "15min"),
  thirtyMinutes(7, "30min"),
  sixtyMinutes(8, "60min"),
  threeMinutes(9, "3min"),
  tenMinutes(10, "10min"),
  fortyFiveMinutes(11, "45min"),
  twoHour(12, "2h"),
  threeHour(13, "3h"),
  fourHour(14, "4h"),
  sixHour(15, "6h"),
  ALL(-1, "all"),;

  /**
   * Read by getAlias and by isUpDayK(int); not unique across constants.
   */
  private final int alias;
  /**
   * Every constant has a distinct name; getName returns it, and getPeriodFromType accepts it.
   */
  private final String mType;

  ChartPeriod(int alias, String mType) {
    this.alias = alias;
    this.mType = mType;
  }

  /**
   * Compares type against each name in turn. Null or an unknown string matches nothing and yields
   * hourMinute. All 20 constants are checked, so getPeriodFromType(p.getName()) returns p for
   * every p. Note that "1min" gives hourMinute while "min" gives oneMinute.
   */
  public static ChartPeriod getPeriodFromType(String type) {
    if (hourMinute.mType.equals(type)) {
      return hourMinute;
    }
    if (fiveDays.mType.equals(type)) {
      return fiveDays;
    }
    if (dayK.mType.equals(type)) {
      return dayK;
    }
    if (weekK.mType.equals(type)) {
      return weekK;
    }
    if (monthK.mType.equals(type)) {
      return monthK;
    }
    if (oneMinute.mType.equals(type)) {
      return oneMinute;
    }
    if (fiveMinutes.mType.equals(type)) {
      return fiveMinutes;
    }
    if (fifteenMinutes.mType.equals(type)) {
      return fifteenMinutes;
    }
    if (thirtyMinutes.mType.equals(type)) {
      return thirtyMinutes;
    }
    if (sixtyMinutes.mType.equals(type)) {
      return sixtyMinutes;
    }
    if (yearK.mType.equals(type)) {
      return yearK;
    }
    if (ALL.mType.equals(type)) {
      return ALL;
    }
    if (trend.mType.equals(type)) {
      return trend;
    }
    if (threeMinutes.mType.equals(type)) {
      return threeMinutes;
    }
    if (tenMinutes.mType.equals(type)) {
      return tenMinutes;
    }
    if (fortyFiveMinutes.mType.equals(type)) {
      return fortyFiveMinutes;
    }
    if (twoHour.mType.equals(type)) {
      return twoHour;
    }
    if (threeHour.mType.equals(type)) {
      return threeHour;
    }
    if (fourHour.mType.equals(type)) {
      return fourHour;
    }
    if (sixHour.mType.equals(type)) {
      return sixHour;
    }
    return hourMinute;
  }

  /**
   * fiveDays, yearK, ALL and null fall through every test and get "".
   */
  public static String getPeriodText(ChartPeriod period) {
    if (period == ChartPeriod.trend) {
      return ResourceUtils.getString(R.string.chart_trend);
    } else if (period == ChartPeriod.hourMinute) {
      return ResourceUtils.getString(R.string.chart_hour_minute);
    } else if (period == ChartPeriod.oneMinute) {
      return ResourceUtils.getString(R.string.chart_one_minute_k);
    } else if (period == ChartPeriod.sixtyMinutes) {
      return ResourceUtils.getString(R.string.chart_sixty_minutes_k);
    } else if (period == ChartPeriod.dayK) {
      return ResourceUtils.getString(R.string.chart_day_k);
    } else if (period == ChartPeriod.fiveMinutes) {
      return ResourceUtils.getString(R.string.chart_five_minute_k);
    } else if (period == ChartPeriod.fifteenMinutes) {
      return ResourceUtils.getString(R.string.chart_fifteen_minutes_k);
    } else if (period == ChartPeriod.thirtyMinutes) {
      return ResourceUtils.getString(R.string.chart_thirty_minutes_k);
    } else if (period == ChartPeriod.weekK) {
      return ResourceUtils.getString(R.string.chart_week_k);
    } else if (period == ChartPeriod.monthK) {
      return ResourceUtils.getString(R.string.chart_month_k);
    } else if (period == ChartPeriod.threeMinutes) {
      return ResourceUtils.getString(R.string.chart_three_minute_k);
    } else if (period == ChartPeriod.tenMinutes) {
      return ResourceUtils.getString(R.string.chart_ten_minute_k);
    } else if (period == ChartPeriod.fortyFiveMinutes) {
      return ResourceUtils.getString(R.string.chart_forty_five_minute_k);
    } else if (period == ChartPeriod.twoHour) {
      return ResourceUtils.getString(R.string.chart_two_hour_k);
    } else if (period == ChartPeriod.threeHour) {
      return ResourceUtils.getString(R.string.chart_three_hour_k);
    } else if (period == ChartPeriod.fourHour) {
      return ResourceUtils.getString(R.string.chart_four_hour_k);
    } else if (period == ChartPeriod.sixHour) {
      return ResourceUtils.getString(R.string.chart_six_hour_k);
    }
    return "";
  }

  /**
   * trend counts alongside the minute and hour bars; hourMinute and fiveDays do not.
   */
  public static boolean isMinuteK(ChartPeriod period) {
    return period == trend || period == oneMinute || period == fiveMinutes ||
           period == fifteenMinutes || period == thirtyMinutes || period == sixtyMinutes ||
           period == threeMinutes || period == tenMinutes || period == fortyFiveMinutes ||
           period == twoHour || period == threeHour || period == fourHour ||
           period == sixHour;
  }

  public static boolean isUpDayK(ChartPeriod period) {
    return period == dayK || period == weekK || period == monthK || period == yearK;
  }

  /**
   * Returns true for aliases 0 to 3 and false for all others. Because aliases overlap, the alias
   * of hourMinute (0) or fiveDays (1) also returns true, while oneMinute's 4 returns false.
   */
  public static boolean isUpDayK(int aliasPeriod) {
    return aliasPeriod == dayK.alias || aliasPeriod == weekK.alias ||
           aliasPeriod == monthK.alias || aliasPeriod == yearK.alias;
  }

  /**
   * Every period except hourMinute, fiveDays and ALL counts, including trend and yearK.
   */
  public static boolean isKLine(ChartPeriod period) {
    switch (period) {
      case hourMinute:
      case fiveDays:
      case ALL:
        return false;
    }
    return true;
  }

  /**
   * False only for hourMinute and trend; showSecondChart tests the same condition.
   */
  public static boolean canSwitchIndex(ChartPeriod period) {
    return period != hourMinute && period != ChartPeriod.trend;
  }

  public static boolean showSecondChart(ChartPeriod period) {
    return period != hourMinute && period != ChartPeriod.trend;
  }

  public int getAlias() {
    return alias;
  }

  public String getName() {
    return mType;
  }

}
