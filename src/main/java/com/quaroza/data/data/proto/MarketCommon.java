package com.quaroza.data.data.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;


/**
 * Protobuf classes of market_common.proto (package proto): the K-line period, numbered
 * as ChartPeriod's alias.
 *
 * <pre>
 * enum KPeriod { DAY = 0; WEEK = 1; MONTH = 2; YEAR = 3; MIN_1 = 4; MIN_5 = 5; MIN_15 = 6;
 *   MIN_30 = 7; MIN_60 = 8; MIN_3 = 9; MIN_10 = 10; MIN_45 = 11; HOUR_2 = 12; HOUR_3 = 13;
 *   HOUR_4 = 14; HOUR_6 = 15; }
 * </pre>
 */
public final class MarketCommon {
  private MarketCommon() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public enum KPeriod implements ProtocolMessageEnum {
    DAY(0),
    WEEK(1),
    MONTH(2),
    YEAR(3),
    MIN_1(4),
    MIN_5(5),
    MIN_15(6),
    MIN_30(7),
    MIN_60(8),
    MIN_3(9),
    MIN_10(10),
    MIN_45(11),
    HOUR_2(12),
    HOUR_3(13),
    HOUR_4(14),
    HOUR_6(15),
    UNRECOGNIZED(-1),
    ;

    public static final int DAY_VALUE = 0;
    public static final int WEEK_VALUE = 1;
    public static final int MONTH_VALUE = 2;
    public static final int YEAR_VALUE = 3;
    public static final int MIN_1_VALUE = 4;
    public static final int MIN_5_VALUE = 5;
    public static final int MIN_15_VALUE = 6;
    public static final int MIN_30_VALUE = 7;
    public static final int MIN_60_VALUE = 8;
    public static final int MIN_3_VALUE = 9;
    public static final int MIN_10_VALUE = 10;
    public static final int MIN_45_VALUE = 11;
    public static final int HOUR_2_VALUE = 12;
    public static final int HOUR_3_VALUE = 13;
    public static final int HOUR_4_VALUE = 14;
    public static final int HOUR_6_VALUE = 15;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static KPeriod valueOf(int value) {
      return forNumber(value);
    }

    public static KPeriod forNumber(int value) {
      switch (value) {
        case 0: return DAY;
        case 1: return WEEK;
        case 2: return MONTH;
        case 3: return YEAR;
        case 4: return MIN_1;
        case 5: return MIN_5;
        case 6: return MIN_15;
        case 7: return MIN_30;
        case 8: return MIN_60;
        case 9: return MIN_3;
        case 10: return MIN_10;
        case 11: return MIN_45;
        case 12: return HOUR_2;
        case 13: return HOUR_3;
        case 14: return HOUR_4;
        case 15: return HOUR_6;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<KPeriod> internalGetValueMap() {
      return internalValueMap;
    }

    private static final Internal.EnumLiteMap<KPeriod> internalValueMap =
        new Internal.EnumLiteMap<KPeriod>() {
          @Override
          public KPeriod findValueByNumber(int number) {
            return KPeriod.forNumber(number);
          }
        };

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
      return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
      return MarketCommon.getDescriptor().getEnumTypes().get(0);
    }

    private static final KPeriod[] VALUES = values();

    public static KPeriod valueOf(Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    KPeriod(int value) {
      this.value = value;
    }
  }


  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "\012\023market_common.proto\022\005proto*\276\001\012\007KPeriod" +
      "\022\007\012\003DAY\020\000\022\010\012\004WEEK\020\001\022\011" +
      "\012\005MONTH\020\002\022\010\012\004YEAR\020\003\022\011\012\005M" +
      "IN_1\020\004\022\011\012\005MIN_5\020\005\022\012\012\006MIN_15" +
      "\020\006\022\012\012\006MIN_30\020\007\022\012\012\006MIN_60\020" +
      "\010\022\011\012\005MIN_3\020\011\022\012\012\006MIN_10\020\012" +
      "\022\012\012\006MIN_45\020\013\022\012\012\006HOUR_2\020\014\022" +
      "\012\012\006HOUR_3\020\015\022\012\012\006HOUR_4\020\016\022\012" +
      "\012\006HOUR_6\020\017B+\012\033com.quaroza.data.data.protoB\014Ma" +
      "rketCommonb\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[]{}, assigner);
  }
}
