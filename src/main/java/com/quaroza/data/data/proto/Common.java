package com.quaroza.data.data.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf classes of common.proto (package proto): wrappers that tell an unset value
 * from a zero one, and the language of a session. Shared by both socket feeds.
 *
 * <pre>
 * message FTString { string value = 1; }
 * message FTInt64 { int64 value = 1; }
 * message FTBoolean { bool value = 1; }
 * enum FTLang { ZH_CN = 0; ZH_TW = 1; }
 * </pre>
 */
public final class Common {
  private Common() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public enum FTLang implements ProtocolMessageEnum {
    ZH_CN(0),
    ZH_TW(1),
    UNRECOGNIZED(-1),
    ;

    public static final int ZH_CN_VALUE = 0;
    public static final int ZH_TW_VALUE = 1;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static FTLang valueOf(int value) {
      return forNumber(value);
    }

    public static FTLang forNumber(int value) {
      switch (value) {
        case 0: return ZH_CN;
        case 1: return ZH_TW;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<FTLang> internalGetValueMap() {
      return internalValueMap;
    }

    private static final Internal.EnumLiteMap<FTLang> internalValueMap =
        new Internal.EnumLiteMap<FTLang>() {
          @Override
          public FTLang findValueByNumber(int number) {
            return FTLang.forNumber(number);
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
      return Common.getDescriptor().getEnumTypes().get(0);
    }

    private static final FTLang[] VALUES = values();

    public static FTLang valueOf(Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    FTLang(int value) {
      this.value = value;
    }
  }

  public interface FTStringOrBuilder extends MessageOrBuilder {
    String getValue();
  }

  public static final class FTString extends GeneratedMessageV3 implements FTStringOrBuilder {
    private static final long serialVersionUID = 0L;

    private FTString(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private FTString() {
      value_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private FTString(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              value_ = input.readStringRequireUtf8();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return Common.internal_static_proto_FTString_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Common.internal_static_proto_FTString_fieldAccessorTable
          .ensureFieldAccessorsInitialized(FTString.class, FTString.Builder.class);
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    private String value_;

    @Override
    public String getValue() {
      return value_;
    }

    public ByteString getValueBytes() {
      return ByteString.copyFromUtf8(value_);
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (!value_.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, value_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!value_.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, value_);
      }
      memoizedSize = size;
      return size;
    }

    public static FTString parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FTString prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FTStringOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return Common.internal_static_proto_FTString_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Common.internal_static_proto_FTString_fieldAccessorTable
            .ensureFieldAccessorsInitialized(FTString.class, FTString.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public FTString getDefaultInstanceForType() {
        return FTString.getDefaultInstance();
      }

      @Override
      public FTString build() {
        FTString result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public FTString buildPartial() {
        FTString result = new FTString(this);
        result.value_ = value_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof FTString) {
          return mergeFrom((FTString) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FTString other) {
        if (other == FTString.getDefaultInstance()) return this;
        if (!other.getValue().isEmpty()) {
          value_ = other.value_;
          onChanged();
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FTString parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FTString) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private String value_ = "";

      @Override
      public String getValue() {
        return value_;
      }

      public Builder setValue(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        value_ = value;
        onChanged();
        return this;
      }

      public Builder clearValue() {
        value_ = "";
        onChanged();
        return this;
      }

      public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
      }

      public Builder setValueBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        return setValue(value.toStringUtf8());
      }
    }

    private static final FTString DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new FTString();
    }

    public static FTString getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<FTString> PARSER = new AbstractParser<FTString>() {
      @Override
      public FTString parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FTString(input, extensionRegistry);
      }
    };

    public static Parser<FTString> parser() {
      return PARSER;
    }

    @Override
    public Parser<FTString> getParserForType() {
      return PARSER;
    }

    @Override
    public FTString getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public interface FTInt64OrBuilder extends MessageOrBuilder {
    long getValue();
  }

  public static final class FTInt64 extends GeneratedMessageV3 implements FTInt64OrBuilder {
    private static final long serialVersionUID = 0L;

    private FTInt64(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private FTInt64() {
      value_ = 0L;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private FTInt64(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              value_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return Common.internal_static_proto_FTInt64_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Common.internal_static_proto_FTInt64_fieldAccessorTable
          .ensureFieldAccessorsInitialized(FTInt64.class, FTInt64.Builder.class);
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    private long value_;

    @Override
    public long getValue() {
      return value_;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (value_ != 0L) {
        output.writeInt64(1, value_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (value_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, value_);
      }
      memoizedSize = size;
      return size;
    }

    public static FTInt64 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FTInt64 prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FTInt64OrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return Common.internal_static_proto_FTInt64_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Common.internal_static_proto_FTInt64_fieldAccessorTable
            .ensureFieldAccessorsInitialized(FTInt64.class, FTInt64.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public FTInt64 getDefaultInstanceForType() {
        return FTInt64.getDefaultInstance();
      }

      @Override
      public FTInt64 build() {
        FTInt64 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public FTInt64 buildPartial() {
        FTInt64 result = new FTInt64(this);
        result.value_ = value_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof FTInt64) {
          return mergeFrom((FTInt64) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FTInt64 other) {
        if (other == FTInt64.getDefaultInstance()) return this;
        if (other.getValue() != 0L) {
          setValue(other.getValue());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FTInt64 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FTInt64) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long value_;

      @Override
      public long getValue() {
        return value_;
      }

      public Builder setValue(long value) {
        value_ = value;
        onChanged();
        return this;
      }

      public Builder clearValue() {
        value_ = 0L;
        onChanged();
        return this;
      }
    }

    private static final FTInt64 DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new FTInt64();
    }

    public static FTInt64 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<FTInt64> PARSER = new AbstractParser<FTInt64>() {
      @Override
      public FTInt64 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FTInt64(input, extensionRegistry);
      }
    };

    public static Parser<FTInt64> parser() {
      return PARSER;
    }

    @Override
    public Parser<FTInt64> getParserForType() {
      return PARSER;
    }

    @Override
    public FTInt64 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public interface FTBooleanOrBuilder extends MessageOrBuilder {
    boolean getValue();
  }

  public static final class FTBoolean extends GeneratedMessageV3 implements FTBooleanOrBuilder {
    private static final long serialVersionUID = 0L;

    private FTBoolean(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private FTBoolean() {
      value_ = false;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private FTBoolean(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              value_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return Common.internal_static_proto_FTBoolean_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Common.internal_static_proto_FTBoolean_fieldAccessorTable
          .ensureFieldAccessorsInitialized(FTBoolean.class, FTBoolean.Builder.class);
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    private boolean value_;

    @Override
    public boolean getValue() {
      return value_;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (value_ != false) {
        output.writeBool(1, value_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (value_ != false) {
        size += CodedOutputStream.computeBoolSize(1, value_);
      }
      memoizedSize = size;
      return size;
    }

    public static FTBoolean parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FTBoolean prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FTBooleanOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return Common.internal_static_proto_FTBoolean_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Common.internal_static_proto_FTBoolean_fieldAccessorTable
            .ensureFieldAccessorsInitialized(FTBoolean.class, FTBoolean.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public FTBoolean getDefaultInstanceForType() {
        return FTBoolean.getDefaultInstance();
      }

      @Override
      public FTBoolean build() {
        FTBoolean result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public FTBoolean buildPartial() {
        FTBoolean result = new FTBoolean(this);
        result.value_ = value_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof FTBoolean) {
          return mergeFrom((FTBoolean) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FTBoolean other) {
        if (other == FTBoolean.getDefaultInstance()) return this;
        if (other.getValue() != false) {
          setValue(other.getValue());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FTBoolean parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FTBoolean) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private boolean value_;

      @Override
      public boolean getValue() {
        return value_;
      }

      public Builder setValue(boolean value) {
        value_ = value;
        onChanged();
        return this;
      }

      public Builder clearValue() {
        value_ = false;
        onChanged();
        return this;
      }
    }

    private static final FTBoolean DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new FTBoolean();
    }

    public static FTBoolean getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<FTBoolean> PARSER = new AbstractParser<FTBoolean>() {
      @Override
      public FTBoolean parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FTBoolean(input, extensionRegistry);
      }
    };

    public static Parser<FTBoolean> parser() {
      return PARSER;
    }

    @Override
    public Parser<FTBoolean> getParserForType() {
      return PARSER;
    }

    @Override
    public FTBoolean getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  private static final Descriptors.Descriptor internal_static_proto_FTString_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_FTString_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_FTInt64_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_FTInt64_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_FTBoolean_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_FTBoolean_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "\012\014common.proto\022\005proto\" \012\010FTString\022\024\012" +
      "\005value\030\001 \001(\011R\005value\"\037\012\007FTInt64\022\024" +
      "\012\005value\030\001 \001(\003R\005value\"!\012\011FTBoolean\022" +
      "\024\012\005value\030\001 \001(\010R\005value*\036\012\006FTLang" +
      "\022\011\012\005ZH_CN\020\000\022\011\012\005ZH_TW\020\001B%\012" +
      "\033com.quaroza.data.data.protoB\006Commonb\006proto3"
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
    internal_static_proto_FTString_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_proto_FTString_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_FTString_descriptor, new String[]{"Value"});
    internal_static_proto_FTInt64_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_proto_FTInt64_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_FTInt64_descriptor, new String[]{"Value"});
    internal_static_proto_FTBoolean_descriptor = getDescriptor().getMessageTypes().get(2);
    internal_static_proto_FTBoolean_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_FTBoolean_descriptor, new String[]{"Value"});
  }
}
