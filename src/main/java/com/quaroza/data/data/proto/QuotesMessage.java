package com.quaroza.data.data.proto;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf classes of quotes.proto (package proto), the payloads of the quote socket
 * (QuoteConnection; frame [int32 length][int16 code][message], codes in QuoteMessage).
 * Requests carry an Action: FT_ALL subscribes the listed contracts, FT_DELETE drops them.
 * Prices are FTInt64 scaled by 10^priceOffset; times are epoch milliseconds.
 *
 * <pre>
 * enum Action { FT_ALL = 0; FT_DELETE = 1; }
 * message LoginRequest { string accessToken = 1; }                      // 1, 13 (heartbeat)
 * message LoginResponse { string code = 1; }                            // 2
 * message MarketPriceRequest { Action action = 1; repeated string contractIds = 2; }  // 3
 * message MarketPriceResponse { repeated MarketPriceItem items = 1; }  // 4
 * message MarketPriceItem { string contractId = 1; int32 priceOffset = 2; FTInt64 lastPrice = 3;
 *   vwap = 4; newvol = 5; bid = 6; ask = 7; bidvol = 8; askvol = 9; volume = 10; position = 11;
 *   prePosition = 12; open = 13; high = 14; low = 15; settlement = 16; preSettlement = 17;
 *   preClose = 18; limitUp = 19; limitDown = 20; time = 21; }           // all FTInt64 from 3
 * message MarketPriceBriefRequest { Action action = 1; repeated string contractIds = 2; }  // 5
 * message MarketPriceBriefResponse { repeated MarketPriceBriefItem items = 1; }  // 6
 * message MarketPriceBriefItem { string contractId = 1; int32 priceOffset = 2;
 *   FTInt64 lastPrice = 3; preSettlement = 4; preClose = 5; time = 6; }
 * message KRequest { Action action = 1; repeated KRequestItem items = 2; }  // 7
 * message KRequestItem { string contractId = 1; KPeriod period = 2; }
 * message KResponse { string contractId = 1; KPeriod period = 2; repeated KItem items = 3;
 *   int32 priceOffset = 4; }                                            // 8
 * message KItem { FTInt64 open = 1; close = 2; high = 3; low = 4; settlment = 5; volume = 6;
 *   position = 7; time = 8; lastTime = 9; }
 * message TrendRequest { Action action = 1; repeated string contractIds = 2; }  // 9
 * message TrendResponse { string contractId = 1; repeated TrendItem items = 2; int32 priceOffset = 3;
 *   int32 avgPriceOffset = 4; }                                         // 10
 * message TrendItem { FTInt64 price = 1; vwap = 2; volume = 3; time = 4; }
 * message TickRequest { Action action = 1; repeated string contractIds = 2; }  // 11
 * message TickResponse { string contractId = 1; repeated TickItem items = 2; int32 priceOffset = 3; }  // 12
 * message TickItem { FTInt64 id = 1; price = 2; volume = 3; time = 4; mergeTimes = 5;
 *   string mergedVols = 6; }                                            // volumes joined by '|'
 * </pre>
 */
public final class QuotesMessage {
  private QuotesMessage() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public enum Action implements ProtocolMessageEnum {
    FT_ALL(0),
    FT_DELETE(1),
    UNRECOGNIZED(-1),
    ;

    public static final int FT_ALL_VALUE = 0;
    public static final int FT_DELETE_VALUE = 1;

    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
    }

    @Deprecated
    public static Action valueOf(int value) {
      return forNumber(value);
    }

    public static Action forNumber(int value) {
      switch (value) {
        case 0: return FT_ALL;
        case 1: return FT_DELETE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Action> internalGetValueMap() {
      return internalValueMap;
    }

    private static final Internal.EnumLiteMap<Action> internalValueMap =
        new Internal.EnumLiteMap<Action>() {
          @Override
          public Action findValueByNumber(int number) {
            return Action.forNumber(number);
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
      return QuotesMessage.getDescriptor().getEnumTypes().get(0);
    }

    private static final Action[] VALUES = values();

    public static Action valueOf(Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    Action(int value) {
      this.value = value;
    }
  }

  public static final class LoginRequest extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private LoginRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private LoginRequest() {
      accessToken_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private LoginRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              accessToken_ = input.readStringRequireUtf8();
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
      return QuotesMessage.internal_static_proto_LoginRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_LoginRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(LoginRequest.class, LoginRequest.Builder.class);
    }

    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    private String accessToken_;

    public String getAccessToken() {
      return accessToken_;
    }

    public ByteString getAccessTokenBytes() {
      return ByteString.copyFromUtf8(accessToken_);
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
      if (!accessToken_.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, accessToken_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!accessToken_.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, accessToken_);
      }
      memoizedSize = size;
      return size;
    }

    public static LoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LoginRequest prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_LoginRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_LoginRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(LoginRequest.class, LoginRequest.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public LoginRequest getDefaultInstanceForType() {
        return LoginRequest.getDefaultInstance();
      }

      @Override
      public LoginRequest build() {
        LoginRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public LoginRequest buildPartial() {
        LoginRequest result = new LoginRequest(this);
        result.accessToken_ = accessToken_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof LoginRequest) {
          return mergeFrom((LoginRequest) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(LoginRequest other) {
        if (other == LoginRequest.getDefaultInstance()) return this;
        if (!other.getAccessToken().isEmpty()) {
          accessToken_ = other.accessToken_;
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
        LoginRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LoginRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private String accessToken_ = "";

      public String getAccessToken() {
        return accessToken_;
      }

      public Builder setAccessToken(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        accessToken_ = value;
        onChanged();
        return this;
      }

      public Builder clearAccessToken() {
        accessToken_ = "";
        onChanged();
        return this;
      }

      public ByteString getAccessTokenBytes() {
        return ByteString.copyFromUtf8(accessToken_);
      }

      public Builder setAccessTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        return setAccessToken(value.toStringUtf8());
      }
    }

    private static final LoginRequest DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new LoginRequest();
    }

    public static LoginRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<LoginRequest> PARSER = new AbstractParser<LoginRequest>() {
      @Override
      public LoginRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LoginRequest(input, extensionRegistry);
      }
    };

    public static Parser<LoginRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<LoginRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public LoginRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class LoginResponse extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private LoginResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private LoginResponse() {
      code_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private LoginResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              code_ = input.readStringRequireUtf8();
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
      return QuotesMessage.internal_static_proto_LoginResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_LoginResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(LoginResponse.class, LoginResponse.Builder.class);
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private String code_;

    public String getCode() {
      return code_;
    }

    public ByteString getCodeBytes() {
      return ByteString.copyFromUtf8(code_);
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
      if (!code_.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, code_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!code_.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, code_);
      }
      memoizedSize = size;
      return size;
    }

    public static LoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LoginResponse prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_LoginResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_LoginResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(LoginResponse.class, LoginResponse.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public LoginResponse getDefaultInstanceForType() {
        return LoginResponse.getDefaultInstance();
      }

      @Override
      public LoginResponse build() {
        LoginResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public LoginResponse buildPartial() {
        LoginResponse result = new LoginResponse(this);
        result.code_ = code_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof LoginResponse) {
          return mergeFrom((LoginResponse) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(LoginResponse other) {
        if (other == LoginResponse.getDefaultInstance()) return this;
        if (!other.getCode().isEmpty()) {
          code_ = other.code_;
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
        LoginResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LoginResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private String code_ = "";

      public String getCode() {
        return code_;
      }

      public Builder setCode(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        code_ = value;
        onChanged();
        return this;
      }

      public Builder clearCode() {
        code_ = "";
        onChanged();
        return this;
      }

      public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
      }

      public Builder setCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        return setCode(value.toStringUtf8());
      }
    }

    private static final LoginResponse DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new LoginResponse();
    }

    public static LoginResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<LoginResponse> PARSER = new AbstractParser<LoginResponse>() {
      @Override
      public LoginResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LoginResponse(input, extensionRegistry);
      }
    };

    public static Parser<LoginResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<LoginResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public LoginResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class MarketPriceRequest extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private MarketPriceRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private MarketPriceRequest() {
      action_ = 0;
      contractIds_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private MarketPriceRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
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
              action_ = input.readEnum();
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                contractIds_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000002;
              }
              contractIds_.add(s);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          contractIds_ = contractIds_.getUnmodifiableView();
        }
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return QuotesMessage.internal_static_proto_MarketPriceRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_MarketPriceRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(MarketPriceRequest.class, MarketPriceRequest.Builder.class);
    }

    public static final int ACTION_FIELD_NUMBER = 1;
    private int action_;

    public int getActionValue() {
      return action_;
    }

    public Action getAction() {
      Action result = Action.valueOf(action_);
      return result == null ? Action.UNRECOGNIZED : result;
    }

    public static final int CONTRACT_IDS_FIELD_NUMBER = 2;
    private LazyStringList contractIds_;

    public ProtocolStringList getContractIdsList() {
      return contractIds_;
    }

    public int getContractIdsCount() {
      return contractIds_.size();
    }

    public String getContractIds(int index) {
      return contractIds_.get(index);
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
      if (action_ != 0) {
        output.writeEnum(1, action_);
      }
      for (int i = 0; i < contractIds_.size(); i++) {
        GeneratedMessageV3.writeString(output, 2, contractIds_.getRaw(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (action_ != 0) {
        size += CodedOutputStream.computeEnumSize(1, action_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < contractIds_.size(); i++) {
          dataSize += computeStringSizeNoTag(contractIds_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getContractIdsList().size();
      }
      memoizedSize = size;
      return size;
    }

    public static MarketPriceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MarketPriceRequest prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_MarketPriceRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_MarketPriceRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(MarketPriceRequest.class, MarketPriceRequest.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public MarketPriceRequest getDefaultInstanceForType() {
        return MarketPriceRequest.getDefaultInstance();
      }

      @Override
      public MarketPriceRequest build() {
        MarketPriceRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MarketPriceRequest buildPartial() {
        MarketPriceRequest result = new MarketPriceRequest(this);
        result.action_ = action_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          contractIds_ = contractIds_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.contractIds_ = contractIds_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof MarketPriceRequest) {
          return mergeFrom((MarketPriceRequest) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(MarketPriceRequest other) {
        if (other == MarketPriceRequest.getDefaultInstance()) return this;
        if (other.action_ != 0) {
          setActionValue(other.getActionValue());
        }
        if (!other.contractIds_.isEmpty()) {
          if (contractIds_.isEmpty()) {
            contractIds_ = other.contractIds_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureContractIdsIsMutable();
            contractIds_.addAll(other.contractIds_);
          }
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
        MarketPriceRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MarketPriceRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private int action_ = 0;

      public int getActionValue() {
        return action_;
      }

      public Builder setActionValue(int value) {
        action_ = value;
        onChanged();
        return this;
      }

      public Builder setAction(Action value) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value.getNumber();
        onChanged();
        return this;
      }

      private LazyStringList contractIds_ = LazyStringArrayList.EMPTY;

      private void ensureContractIdsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          contractIds_ = new LazyStringArrayList(contractIds_);
          bitField0_ |= 0x00000002;
        }
      }

      public ProtocolStringList getContractIdsList() {
        return contractIds_.getUnmodifiableView();
      }

      public Builder addContractIds(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContractIdsIsMutable();
        contractIds_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllContractIds(Iterable<String> values) {
        ensureContractIdsIsMutable();
        AbstractMessageLite.Builder.addAll(values, contractIds_);
        onChanged();
        return this;
      }
    }

    private static final MarketPriceRequest DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new MarketPriceRequest();
    }

    public static MarketPriceRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<MarketPriceRequest> PARSER = new AbstractParser<MarketPriceRequest>() {
      @Override
      public MarketPriceRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MarketPriceRequest(input, extensionRegistry);
      }
    };

    public static Parser<MarketPriceRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<MarketPriceRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public MarketPriceRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class MarketPriceItem extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private MarketPriceItem(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private MarketPriceItem() {
      contractId_ = "";
      priceOffset_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private MarketPriceItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              contractId_ = input.readStringRequireUtf8();
              break;
            }
            case 16: {
              priceOffset_ = input.readInt32();
              break;
            }
            case 26: {
              Common.FTInt64.Builder subBuilder = null;
              if (lastPrice_ != null) {
                subBuilder = lastPrice_.toBuilder();
              }
              lastPrice_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(lastPrice_);
                lastPrice_ = subBuilder.buildPartial();
              }
              break;
            }
            case 34: {
              Common.FTInt64.Builder subBuilder = null;
              if (vwap_ != null) {
                subBuilder = vwap_.toBuilder();
              }
              vwap_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(vwap_);
                vwap_ = subBuilder.buildPartial();
              }
              break;
            }
            case 42: {
              Common.FTInt64.Builder subBuilder = null;
              if (newvol_ != null) {
                subBuilder = newvol_.toBuilder();
              }
              newvol_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(newvol_);
                newvol_ = subBuilder.buildPartial();
              }
              break;
            }
            case 50: {
              Common.FTInt64.Builder subBuilder = null;
              if (bid_ != null) {
                subBuilder = bid_.toBuilder();
              }
              bid_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(bid_);
                bid_ = subBuilder.buildPartial();
              }
              break;
            }
            case 58: {
              Common.FTInt64.Builder subBuilder = null;
              if (ask_ != null) {
                subBuilder = ask_.toBuilder();
              }
              ask_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(ask_);
                ask_ = subBuilder.buildPartial();
              }
              break;
            }
            case 66: {
              Common.FTInt64.Builder subBuilder = null;
              if (bidvol_ != null) {
                subBuilder = bidvol_.toBuilder();
              }
              bidvol_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(bidvol_);
                bidvol_ = subBuilder.buildPartial();
              }
              break;
            }
            case 74: {
              Common.FTInt64.Builder subBuilder = null;
              if (askvol_ != null) {
                subBuilder = askvol_.toBuilder();
              }
              askvol_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(askvol_);
                askvol_ = subBuilder.buildPartial();
              }
              break;
            }
            case 82: {
              Common.FTInt64.Builder subBuilder = null;
              if (volume_ != null) {
                subBuilder = volume_.toBuilder();
              }
              volume_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(volume_);
                volume_ = subBuilder.buildPartial();
              }
              break;
            }
            case 90: {
              Common.FTInt64.Builder subBuilder = null;
              if (position_ != null) {
                subBuilder = position_.toBuilder();
              }
              position_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(position_);
                position_ = subBuilder.buildPartial();
              }
              break;
            }
            case 98: {
              Common.FTInt64.Builder subBuilder = null;
              if (prePosition_ != null) {
                subBuilder = prePosition_.toBuilder();
              }
              prePosition_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prePosition_);
                prePosition_ = subBuilder.buildPartial();
              }
              break;
            }
            case 106: {
              Common.FTInt64.Builder subBuilder = null;
              if (open_ != null) {
                subBuilder = open_.toBuilder();
              }
              open_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(open_);
                open_ = subBuilder.buildPartial();
              }
              break;
            }
            case 114: {
              Common.FTInt64.Builder subBuilder = null;
              if (high_ != null) {
                subBuilder = high_.toBuilder();
              }
              high_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(high_);
                high_ = subBuilder.buildPartial();
              }
              break;
            }
            case 122: {
              Common.FTInt64.Builder subBuilder = null;
              if (low_ != null) {
                subBuilder = low_.toBuilder();
              }
              low_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(low_);
                low_ = subBuilder.buildPartial();
              }
              break;
            }
            case 130: {
              Common.FTInt64.Builder subBuilder = null;
              if (settlement_ != null) {
                subBuilder = settlement_.toBuilder();
              }
              settlement_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(settlement_);
                settlement_ = subBuilder.buildPartial();
              }
              break;
            }
            case 138: {
              Common.FTInt64.Builder subBuilder = null;
              if (preSettlement_ != null) {
                subBuilder = preSettlement_.toBuilder();
              }
              preSettlement_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(preSettlement_);
                preSettlement_ = subBuilder.buildPartial();
              }
              break;
            }
            case 146: {
              Common.FTInt64.Builder subBuilder = null;
              if (preClose_ != null) {
                subBuilder = preClose_.toBuilder();
              }
              preClose_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(preClose_);
                preClose_ = subBuilder.buildPartial();
              }
              break;
            }
            case 154: {
              Common.FTInt64.Builder subBuilder = null;
              if (limitUp_ != null) {
                subBuilder = limitUp_.toBuilder();
              }
              limitUp_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(limitUp_);
                limitUp_ = subBuilder.buildPartial();
              }
              break;
            }
            case 162: {
              Common.FTInt64.Builder subBuilder = null;
              if (limitDown_ != null) {
                subBuilder = limitDown_.toBuilder();
              }
              limitDown_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(limitDown_);
                limitDown_ = subBuilder.buildPartial();
              }
              break;
            }
            case 170: {
              Common.FTInt64.Builder subBuilder = null;
              if (time_ != null) {
                subBuilder = time_.toBuilder();
              }
              time_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(time_);
                time_ = subBuilder.buildPartial();
              }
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
      return QuotesMessage.internal_static_proto_MarketPriceItem_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_MarketPriceItem_fieldAccessorTable
          .ensureFieldAccessorsInitialized(MarketPriceItem.class, MarketPriceItem.Builder.class);
    }

    public static final int CONTRACT_ID_FIELD_NUMBER = 1;
    private String contractId_;

    public String getContractId() {
      return contractId_;
    }

    public ByteString getContractIdBytes() {
      return ByteString.copyFromUtf8(contractId_);
    }

    public static final int PRICE_OFFSET_FIELD_NUMBER = 2;
    private int priceOffset_;

    public int getPriceOffset() {
      return priceOffset_;
    }

    public static final int LAST_PRICE_FIELD_NUMBER = 3;
    private Common.FTInt64 lastPrice_;

    public boolean hasLastPrice() {
      return lastPrice_ != null;
    }

    public Common.FTInt64 getLastPrice() {
      return lastPrice_ == null ? Common.FTInt64.getDefaultInstance() : lastPrice_;
    }

    public static final int VWAP_FIELD_NUMBER = 4;
    private Common.FTInt64 vwap_;

    public boolean hasVwap() {
      return vwap_ != null;
    }

    public Common.FTInt64 getVwap() {
      return vwap_ == null ? Common.FTInt64.getDefaultInstance() : vwap_;
    }

    public static final int NEWVOL_FIELD_NUMBER = 5;
    private Common.FTInt64 newvol_;

    public boolean hasNewvol() {
      return newvol_ != null;
    }

    public Common.FTInt64 getNewvol() {
      return newvol_ == null ? Common.FTInt64.getDefaultInstance() : newvol_;
    }

    public static final int BID_FIELD_NUMBER = 6;
    private Common.FTInt64 bid_;

    public boolean hasBid() {
      return bid_ != null;
    }

    public Common.FTInt64 getBid() {
      return bid_ == null ? Common.FTInt64.getDefaultInstance() : bid_;
    }

    public static final int ASK_FIELD_NUMBER = 7;
    private Common.FTInt64 ask_;

    public boolean hasAsk() {
      return ask_ != null;
    }

    public Common.FTInt64 getAsk() {
      return ask_ == null ? Common.FTInt64.getDefaultInstance() : ask_;
    }

    public static final int BIDVOL_FIELD_NUMBER = 8;
    private Common.FTInt64 bidvol_;

    public boolean hasBidvol() {
      return bidvol_ != null;
    }

    public Common.FTInt64 getBidvol() {
      return bidvol_ == null ? Common.FTInt64.getDefaultInstance() : bidvol_;
    }

    public static final int ASKVOL_FIELD_NUMBER = 9;
    private Common.FTInt64 askvol_;

    public boolean hasAskvol() {
      return askvol_ != null;
    }

    public Common.FTInt64 getAskvol() {
      return askvol_ == null ? Common.FTInt64.getDefaultInstance() : askvol_;
    }

    public static final int VOLUME_FIELD_NUMBER = 10;
    private Common.FTInt64 volume_;

    public boolean hasVolume() {
      return volume_ != null;
    }

    public Common.FTInt64 getVolume() {
      return volume_ == null ? Common.FTInt64.getDefaultInstance() : volume_;
    }

    public static final int POSITION_FIELD_NUMBER = 11;
    private Common.FTInt64 position_;

    public boolean hasPosition() {
      return position_ != null;
    }

    public Common.FTInt64 getPosition() {
      return position_ == null ? Common.FTInt64.getDefaultInstance() : position_;
    }

    public static final int PRE_POSITION_FIELD_NUMBER = 12;
    private Common.FTInt64 prePosition_;

    public boolean hasPrePosition() {
      return prePosition_ != null;
    }

    public Common.FTInt64 getPrePosition() {
      return prePosition_ == null ? Common.FTInt64.getDefaultInstance() : prePosition_;
    }

    public static final int OPEN_FIELD_NUMBER = 13;
    private Common.FTInt64 open_;

    public boolean hasOpen() {
      return open_ != null;
    }

    public Common.FTInt64 getOpen() {
      return open_ == null ? Common.FTInt64.getDefaultInstance() : open_;
    }

    public static final int HIGH_FIELD_NUMBER = 14;
    private Common.FTInt64 high_;

    public boolean hasHigh() {
      return high_ != null;
    }

    public Common.FTInt64 getHigh() {
      return high_ == null ? Common.FTInt64.getDefaultInstance() : high_;
    }

    public static final int LOW_FIELD_NUMBER = 15;
    private Common.FTInt64 low_;

    public boolean hasLow() {
      return low_ != null;
    }

    public Common.FTInt64 getLow() {
      return low_ == null ? Common.FTInt64.getDefaultInstance() : low_;
    }

    public static final int SETTLEMENT_FIELD_NUMBER = 16;
    private Common.FTInt64 settlement_;

    public boolean hasSettlement() {
      return settlement_ != null;
    }

    public Common.FTInt64 getSettlement() {
      return settlement_ == null ? Common.FTInt64.getDefaultInstance() : settlement_;
    }

    public static final int PRE_SETTLEMENT_FIELD_NUMBER = 17;
    private Common.FTInt64 preSettlement_;

    public boolean hasPreSettlement() {
      return preSettlement_ != null;
    }

    public Common.FTInt64 getPreSettlement() {
      return preSettlement_ == null ? Common.FTInt64.getDefaultInstance() : preSettlement_;
    }

    public static final int PRE_CLOSE_FIELD_NUMBER = 18;
    private Common.FTInt64 preClose_;

    public boolean hasPreClose() {
      return preClose_ != null;
    }

    public Common.FTInt64 getPreClose() {
      return preClose_ == null ? Common.FTInt64.getDefaultInstance() : preClose_;
    }

    public static final int LIMIT_UP_FIELD_NUMBER = 19;
    private Common.FTInt64 limitUp_;

    public boolean hasLimitUp() {
      return limitUp_ != null;
    }

    public Common.FTInt64 getLimitUp() {
      return limitUp_ == null ? Common.FTInt64.getDefaultInstance() : limitUp_;
    }

    public static final int LIMIT_DOWN_FIELD_NUMBER = 20;
    private Common.FTInt64 limitDown_;

    public boolean hasLimitDown() {
      return limitDown_ != null;
    }

    public Common.FTInt64 getLimitDown() {
      return limitDown_ == null ? Common.FTInt64.getDefaultInstance() : limitDown_;
    }

    public static final int TIME_FIELD_NUMBER = 21;
    private Common.FTInt64 time_;

    public boolean hasTime() {
      return time_ != null;
    }

    public Common.FTInt64 getTime() {
      return time_ == null ? Common.FTInt64.getDefaultInstance() : time_;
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
      if (!contractId_.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, contractId_);
      }
      if (priceOffset_ != 0) {
        output.writeInt32(2, priceOffset_);
      }
      if (lastPrice_ != null) {
        output.writeMessage(3, getLastPrice());
      }
      if (vwap_ != null) {
        output.writeMessage(4, getVwap());
      }
      if (newvol_ != null) {
        output.writeMessage(5, getNewvol());
      }
      if (bid_ != null) {
        output.writeMessage(6, getBid());
      }
      if (ask_ != null) {
        output.writeMessage(7, getAsk());
      }
      if (bidvol_ != null) {
        output.writeMessage(8, getBidvol());
      }
      if (askvol_ != null) {
        output.writeMessage(9, getAskvol());
      }
      if (volume_ != null) {
        output.writeMessage(10, getVolume());
      }
      if (position_ != null) {
        output.writeMessage(11, getPosition());
      }
      if (prePosition_ != null) {
        output.writeMessage(12, getPrePosition());
      }
      if (open_ != null) {
        output.writeMessage(13, getOpen());
      }
      if (high_ != null) {
        output.writeMessage(14, getHigh());
      }
      if (low_ != null) {
        output.writeMessage(15, getLow());
      }
      if (settlement_ != null) {
        output.writeMessage(16, getSettlement());
      }
      if (preSettlement_ != null) {
        output.writeMessage(17, getPreSettlement());
      }
      if (preClose_ != null) {
        output.writeMessage(18, getPreClose());
      }
      if (limitUp_ != null) {
        output.writeMessage(19, getLimitUp());
      }
      if (limitDown_ != null) {
        output.writeMessage(20, getLimitDown());
      }
      if (time_ != null) {
        output.writeMessage(21, getTime());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!contractId_.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, contractId_);
      }
      if (priceOffset_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, priceOffset_);
      }
      if (lastPrice_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getLastPrice());
      }
      if (vwap_ != null) {
        size += CodedOutputStream.computeMessageSize(4, getVwap());
      }
      if (newvol_ != null) {
        size += CodedOutputStream.computeMessageSize(5, getNewvol());
      }
      if (bid_ != null) {
        size += CodedOutputStream.computeMessageSize(6, getBid());
      }
      if (ask_ != null) {
        size += CodedOutputStream.computeMessageSize(7, getAsk());
      }
      if (bidvol_ != null) {
        size += CodedOutputStream.computeMessageSize(8, getBidvol());
      }
      if (askvol_ != null) {
        size += CodedOutputStream.computeMessageSize(9, getAskvol());
      }
      if (volume_ != null) {
        size += CodedOutputStream.computeMessageSize(10, getVolume());
      }
      if (position_ != null) {
        size += CodedOutputStream.computeMessageSize(11, getPosition());
      }
      if (prePosition_ != null) {
        size += CodedOutputStream.computeMessageSize(12, getPrePosition());
      }
      if (open_ != null) {
        size += CodedOutputStream.computeMessageSize(13, getOpen());
      }
      if (high_ != null) {
        size += CodedOutputStream.computeMessageSize(14, getHigh());
      }
      if (low_ != null) {
        size += CodedOutputStream.computeMessageSize(15, getLow());
      }
      if (settlement_ != null) {
        size += CodedOutputStream.computeMessageSize(16, getSettlement());
      }
      if (preSettlement_ != null) {
        size += CodedOutputStream.computeMessageSize(17, getPreSettlement());
      }
      if (preClose_ != null) {
        size += CodedOutputStream.computeMessageSize(18, getPreClose());
      }
      if (limitUp_ != null) {
        size += CodedOutputStream.computeMessageSize(19, getLimitUp());
      }
      if (limitDown_ != null) {
        size += CodedOutputStream.computeMessageSize(20, getLimitDown());
      }
      if (time_ != null) {
        size += CodedOutputStream.computeMessageSize(21, getTime());
      }
      memoizedSize = size;
      return size;
    }

    public static MarketPriceItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MarketPriceItem prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_MarketPriceItem_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_MarketPriceItem_fieldAccessorTable
            .ensureFieldAccessorsInitialized(MarketPriceItem.class, MarketPriceItem.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public MarketPriceItem getDefaultInstanceForType() {
        return MarketPriceItem.getDefaultInstance();
      }

      @Override
      public MarketPriceItem build() {
        MarketPriceItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MarketPriceItem buildPartial() {
        MarketPriceItem result = new MarketPriceItem(this);
        result.contractId_ = contractId_;
        result.priceOffset_ = priceOffset_;
        result.lastPrice_ = lastPrice_;
        result.vwap_ = vwap_;
        result.newvol_ = newvol_;
        result.bid_ = bid_;
        result.ask_ = ask_;
        result.bidvol_ = bidvol_;
        result.askvol_ = askvol_;
        result.volume_ = volume_;
        result.position_ = position_;
        result.prePosition_ = prePosition_;
        result.open_ = open_;
        result.high_ = high_;
        result.low_ = low_;
        result.settlement_ = settlement_;
        result.preSettlement_ = preSettlement_;
        result.preClose_ = preClose_;
        result.limitUp_ = limitUp_;
        result.limitDown_ = limitDown_;
        result.time_ = time_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof MarketPriceItem) {
          return mergeFrom((MarketPriceItem) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(MarketPriceItem other) {
        if (other == MarketPriceItem.getDefaultInstance()) return this;
        if (!other.getContractId().isEmpty()) {
          contractId_ = other.contractId_;
          onChanged();
        }
        if (other.getPriceOffset() != 0) {
          setPriceOffset(other.getPriceOffset());
        }
        if (other.hasLastPrice()) {
          mergeLastPrice(other.getLastPrice());
        }
        if (other.hasVwap()) {
          mergeVwap(other.getVwap());
        }
        if (other.hasNewvol()) {
          mergeNewvol(other.getNewvol());
        }
        if (other.hasBid()) {
          mergeBid(other.getBid());
        }
        if (other.hasAsk()) {
          mergeAsk(other.getAsk());
        }
        if (other.hasBidvol()) {
          mergeBidvol(other.getBidvol());
        }
        if (other.hasAskvol()) {
          mergeAskvol(other.getAskvol());
        }
        if (other.hasVolume()) {
          mergeVolume(other.getVolume());
        }
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasPrePosition()) {
          mergePrePosition(other.getPrePosition());
        }
        if (other.hasOpen()) {
          mergeOpen(other.getOpen());
        }
        if (other.hasHigh()) {
          mergeHigh(other.getHigh());
        }
        if (other.hasLow()) {
          mergeLow(other.getLow());
        }
        if (other.hasSettlement()) {
          mergeSettlement(other.getSettlement());
        }
        if (other.hasPreSettlement()) {
          mergePreSettlement(other.getPreSettlement());
        }
        if (other.hasPreClose()) {
          mergePreClose(other.getPreClose());
        }
        if (other.hasLimitUp()) {
          mergeLimitUp(other.getLimitUp());
        }
        if (other.hasLimitDown()) {
          mergeLimitDown(other.getLimitDown());
        }
        if (other.hasTime()) {
          mergeTime(other.getTime());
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
        MarketPriceItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MarketPriceItem) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private String contractId_ = "";

      public String getContractId() {
        return contractId_;
      }

      public Builder setContractId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        contractId_ = value;
        onChanged();
        return this;
      }

      public Builder clearContractId() {
        contractId_ = "";
        onChanged();
        return this;
      }

      public ByteString getContractIdBytes() {
        return ByteString.copyFromUtf8(contractId_);
      }

      public Builder setContractIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        return setContractId(value.toStringUtf8());
      }

      private int priceOffset_;

      public int getPriceOffset() {
        return priceOffset_;
      }

      public Builder setPriceOffset(int value) {
        priceOffset_ = value;
        onChanged();
        return this;
      }

      public Builder clearPriceOffset() {
        priceOffset_ = 0;
        onChanged();
        return this;
      }

      private Common.FTInt64 lastPrice_ = null;

      public Builder setLastPrice(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        lastPrice_ = value;
        onChanged();
        return this;
      }

      public Builder mergeLastPrice(Common.FTInt64 value) {
        lastPrice_ = lastPrice_ == null ? value : Common.FTInt64.newBuilder(lastPrice_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 vwap_ = null;

      public Builder setVwap(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        vwap_ = value;
        onChanged();
        return this;
      }

      public Builder mergeVwap(Common.FTInt64 value) {
        vwap_ = vwap_ == null ? value : Common.FTInt64.newBuilder(vwap_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 newvol_ = null;

      public Builder setNewvol(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        newvol_ = value;
        onChanged();
        return this;
      }

      public Builder mergeNewvol(Common.FTInt64 value) {
        newvol_ = newvol_ == null ? value : Common.FTInt64.newBuilder(newvol_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 bid_ = null;

      public Builder setBid(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bid_ = value;
        onChanged();
        return this;
      }

      public Builder mergeBid(Common.FTInt64 value) {
        bid_ = bid_ == null ? value : Common.FTInt64.newBuilder(bid_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 ask_ = null;

      public Builder setAsk(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ask_ = value;
        onChanged();
        return this;
      }

      public Builder mergeAsk(Common.FTInt64 value) {
        ask_ = ask_ == null ? value : Common.FTInt64.newBuilder(ask_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 bidvol_ = null;

      public Builder setBidvol(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bidvol_ = value;
        onChanged();
        return this;
      }

      public Builder mergeBidvol(Common.FTInt64 value) {
        bidvol_ = bidvol_ == null ? value : Common.FTInt64.newBuilder(bidvol_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 askvol_ = null;

      public Builder setAskvol(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        askvol_ = value;
        onChanged();
        return this;
      }

      public Builder mergeAskvol(Common.FTInt64 value) {
        askvol_ = askvol_ == null ? value : Common.FTInt64.newBuilder(askvol_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 volume_ = null;

      public Builder setVolume(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        volume_ = value;
        onChanged();
        return this;
      }

      public Builder mergeVolume(Common.FTInt64 value) {
        volume_ = volume_ == null ? value : Common.FTInt64.newBuilder(volume_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 position_ = null;

      public Builder setPosition(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        position_ = value;
        onChanged();
        return this;
      }

      public Builder mergePosition(Common.FTInt64 value) {
        position_ = position_ == null ? value : Common.FTInt64.newBuilder(position_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 prePosition_ = null;

      public Builder setPrePosition(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prePosition_ = value;
        onChanged();
        return this;
      }

      public Builder mergePrePosition(Common.FTInt64 value) {
        prePosition_ = prePosition_ == null ? value : Common.FTInt64.newBuilder(prePosition_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 open_ = null;

      public Builder setOpen(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        open_ = value;
        onChanged();
        return this;
      }

      public Builder mergeOpen(Common.FTInt64 value) {
        open_ = open_ == null ? value : Common.FTInt64.newBuilder(open_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 high_ = null;

      public Builder setHigh(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        high_ = value;
        onChanged();
        return this;
      }

      public Builder mergeHigh(Common.FTInt64 value) {
        high_ = high_ == null ? value : Common.FTInt64.newBuilder(high_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 low_ = null;

      public Builder setLow(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        low_ = value;
        onChanged();
        return this;
      }

      public Builder mergeLow(Common.FTInt64 value) {
        low_ = low_ == null ? value : Common.FTInt64.newBuilder(low_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 settlement_ = null;

      public Builder setSettlement(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        settlement_ = value;
        onChanged();
        return this;
      }

      public Builder mergeSettlement(Common.FTInt64 value) {
        settlement_ = settlement_ == null ? value : Common.FTInt64.newBuilder(settlement_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 preSettlement_ = null;

      public Builder setPreSettlement(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        preSettlement_ = value;
        onChanged();
        return this;
      }

      public Builder mergePreSettlement(Common.FTInt64 value) {
        preSettlement_ = preSettlement_ == null ? value : Common.FTInt64.newBuilder(preSettlement_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 preClose_ = null;

      public Builder setPreClose(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        preClose_ = value;
        onChanged();
        return this;
      }

      public Builder mergePreClose(Common.FTInt64 value) {
        preClose_ = preClose_ == null ? value : Common.FTInt64.newBuilder(preClose_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 limitUp_ = null;

      public Builder setLimitUp(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        limitUp_ = value;
        onChanged();
        return this;
      }

      public Builder mergeLimitUp(Common.FTInt64 value) {
        limitUp_ = limitUp_ == null ? value : Common.FTInt64.newBuilder(limitUp_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 limitDown_ = null;

      public Builder setLimitDown(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        limitDown_ = value;
        onChanged();
        return this;
      }

      public Builder mergeLimitDown(Common.FTInt64 value) {
        limitDown_ = limitDown_ == null ? value : Common.FTInt64.newBuilder(limitDown_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 time_ = null;

      public Builder setTime(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        time_ = value;
        onChanged();
        return this;
      }

      public Builder mergeTime(Common.FTInt64 value) {
        time_ = time_ == null ? value : Common.FTInt64.newBuilder(time_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }
    }

    private static final MarketPriceItem DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new MarketPriceItem();
    }

    public static MarketPriceItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<MarketPriceItem> PARSER = new AbstractParser<MarketPriceItem>() {
      @Override
      public MarketPriceItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MarketPriceItem(input, extensionRegistry);
      }
    };

    public static Parser<MarketPriceItem> parser() {
      return PARSER;
    }

    @Override
    public Parser<MarketPriceItem> getParserForType() {
      return PARSER;
    }

    @Override
    public MarketPriceItem getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class MarketPriceResponse extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private MarketPriceResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private MarketPriceResponse() {
      items_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private MarketPriceResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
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
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                items_ = new ArrayList<MarketPriceItem>();
                mutable_bitField0_ |= 0x00000001;
              }
              items_.add(input.readMessage(MarketPriceItem.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          items_ = Collections.unmodifiableList(items_);
        }
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return QuotesMessage.internal_static_proto_MarketPriceResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_MarketPriceResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(MarketPriceResponse.class, MarketPriceResponse.Builder.class);
    }

    public static final int ITEMS_FIELD_NUMBER = 1;
    private List<MarketPriceItem> items_;

    public List<MarketPriceItem> getItemsList() {
      return items_;
    }

    public int getItemsCount() {
      return items_.size();
    }

    public MarketPriceItem getItems(int index) {
      return items_.get(index);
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
      for (int i = 0; i < items_.size(); i++) {
        output.writeMessage(1, items_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < items_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, items_.get(i));
      }
      memoizedSize = size;
      return size;
    }

    public static MarketPriceResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MarketPriceResponse prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_MarketPriceResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_MarketPriceResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(MarketPriceResponse.class, MarketPriceResponse.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public MarketPriceResponse getDefaultInstanceForType() {
        return MarketPriceResponse.getDefaultInstance();
      }

      @Override
      public MarketPriceResponse build() {
        MarketPriceResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MarketPriceResponse buildPartial() {
        MarketPriceResponse result = new MarketPriceResponse(this);
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          items_ = Collections.unmodifiableList(items_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.items_ = items_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof MarketPriceResponse) {
          return mergeFrom((MarketPriceResponse) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(MarketPriceResponse other) {
        if (other == MarketPriceResponse.getDefaultInstance()) return this;
        if (!other.items_.isEmpty()) {
          if (items_.isEmpty()) {
            items_ = other.items_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureItemsIsMutable();
            items_.addAll(other.items_);
          }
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
        MarketPriceResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MarketPriceResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private List<MarketPriceItem> items_ = Collections.emptyList();

      private void ensureItemsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          items_ = new ArrayList<MarketPriceItem>(items_);
          bitField0_ |= 0x00000001;
        }
      }

      public List<MarketPriceItem> getItemsList() {
        return Collections.unmodifiableList(items_);
      }

      public Builder addItems(MarketPriceItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllItems(Iterable<? extends MarketPriceItem> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.Builder.addAll(values, items_);
        onChanged();
        return this;
      }
    }

    private static final MarketPriceResponse DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new MarketPriceResponse();
    }

    public static MarketPriceResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<MarketPriceResponse> PARSER = new AbstractParser<MarketPriceResponse>() {
      @Override
      public MarketPriceResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MarketPriceResponse(input, extensionRegistry);
      }
    };

    public static Parser<MarketPriceResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<MarketPriceResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public MarketPriceResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class MarketPriceBriefRequest extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private MarketPriceBriefRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private MarketPriceBriefRequest() {
      action_ = 0;
      contractIds_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private MarketPriceBriefRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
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
              action_ = input.readEnum();
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                contractIds_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000002;
              }
              contractIds_.add(s);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          contractIds_ = contractIds_.getUnmodifiableView();
        }
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return QuotesMessage.internal_static_proto_MarketPriceBriefRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_MarketPriceBriefRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(MarketPriceBriefRequest.class, MarketPriceBriefRequest.Builder.class);
    }

    public static final int ACTION_FIELD_NUMBER = 1;
    private int action_;

    public int getActionValue() {
      return action_;
    }

    public Action getAction() {
      Action result = Action.valueOf(action_);
      return result == null ? Action.UNRECOGNIZED : result;
    }

    public static final int CONTRACT_IDS_FIELD_NUMBER = 2;
    private LazyStringList contractIds_;

    public ProtocolStringList getContractIdsList() {
      return contractIds_;
    }

    public int getContractIdsCount() {
      return contractIds_.size();
    }

    public String getContractIds(int index) {
      return contractIds_.get(index);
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
      if (action_ != 0) {
        output.writeEnum(1, action_);
      }
      for (int i = 0; i < contractIds_.size(); i++) {
        GeneratedMessageV3.writeString(output, 2, contractIds_.getRaw(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (action_ != 0) {
        size += CodedOutputStream.computeEnumSize(1, action_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < contractIds_.size(); i++) {
          dataSize += computeStringSizeNoTag(contractIds_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getContractIdsList().size();
      }
      memoizedSize = size;
      return size;
    }

    public static MarketPriceBriefRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MarketPriceBriefRequest prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_MarketPriceBriefRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_MarketPriceBriefRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(MarketPriceBriefRequest.class, MarketPriceBriefRequest.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public MarketPriceBriefRequest getDefaultInstanceForType() {
        return MarketPriceBriefRequest.getDefaultInstance();
      }

      @Override
      public MarketPriceBriefRequest build() {
        MarketPriceBriefRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MarketPriceBriefRequest buildPartial() {
        MarketPriceBriefRequest result = new MarketPriceBriefRequest(this);
        result.action_ = action_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          contractIds_ = contractIds_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.contractIds_ = contractIds_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof MarketPriceBriefRequest) {
          return mergeFrom((MarketPriceBriefRequest) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(MarketPriceBriefRequest other) {
        if (other == MarketPriceBriefRequest.getDefaultInstance()) return this;
        if (other.action_ != 0) {
          setActionValue(other.getActionValue());
        }
        if (!other.contractIds_.isEmpty()) {
          if (contractIds_.isEmpty()) {
            contractIds_ = other.contractIds_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureContractIdsIsMutable();
            contractIds_.addAll(other.contractIds_);
          }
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
        MarketPriceBriefRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MarketPriceBriefRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private int action_ = 0;

      public int getActionValue() {
        return action_;
      }

      public Builder setActionValue(int value) {
        action_ = value;
        onChanged();
        return this;
      }

      public Builder setAction(Action value) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value.getNumber();
        onChanged();
        return this;
      }

      private LazyStringList contractIds_ = LazyStringArrayList.EMPTY;

      private void ensureContractIdsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          contractIds_ = new LazyStringArrayList(contractIds_);
          bitField0_ |= 0x00000002;
        }
      }

      public ProtocolStringList getContractIdsList() {
        return contractIds_.getUnmodifiableView();
      }

      public Builder addContractIds(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContractIdsIsMutable();
        contractIds_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllContractIds(Iterable<String> values) {
        ensureContractIdsIsMutable();
        AbstractMessageLite.Builder.addAll(values, contractIds_);
        onChanged();
        return this;
      }
    }

    private static final MarketPriceBriefRequest DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new MarketPriceBriefRequest();
    }

    public static MarketPriceBriefRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<MarketPriceBriefRequest> PARSER = new AbstractParser<MarketPriceBriefRequest>() {
      @Override
      public MarketPriceBriefRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MarketPriceBriefRequest(input, extensionRegistry);
      }
    };

    public static Parser<MarketPriceBriefRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<MarketPriceBriefRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public MarketPriceBriefRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class MarketPriceBriefItem extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private MarketPriceBriefItem(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private MarketPriceBriefItem() {
      contractId_ = "";
      priceOffset_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private MarketPriceBriefItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              contractId_ = input.readStringRequireUtf8();
              break;
            }
            case 16: {
              priceOffset_ = input.readInt32();
              break;
            }
            case 26: {
              Common.FTInt64.Builder subBuilder = null;
              if (lastPrice_ != null) {
                subBuilder = lastPrice_.toBuilder();
              }
              lastPrice_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(lastPrice_);
                lastPrice_ = subBuilder.buildPartial();
              }
              break;
            }
            case 34: {
              Common.FTInt64.Builder subBuilder = null;
              if (preSettlement_ != null) {
                subBuilder = preSettlement_.toBuilder();
              }
              preSettlement_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(preSettlement_);
                preSettlement_ = subBuilder.buildPartial();
              }
              break;
            }
            case 42: {
              Common.FTInt64.Builder subBuilder = null;
              if (preClose_ != null) {
                subBuilder = preClose_.toBuilder();
              }
              preClose_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(preClose_);
                preClose_ = subBuilder.buildPartial();
              }
              break;
            }
            case 50: {
              Common.FTInt64.Builder subBuilder = null;
              if (time_ != null) {
                subBuilder = time_.toBuilder();
              }
              time_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(time_);
                time_ = subBuilder.buildPartial();
              }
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
      return QuotesMessage.internal_static_proto_MarketPriceBriefItem_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_MarketPriceBriefItem_fieldAccessorTable
          .ensureFieldAccessorsInitialized(MarketPriceBriefItem.class, MarketPriceBriefItem.Builder.class);
    }

    public static final int CONTRACT_ID_FIELD_NUMBER = 1;
    private String contractId_;

    public String getContractId() {
      return contractId_;
    }

    public ByteString getContractIdBytes() {
      return ByteString.copyFromUtf8(contractId_);
    }

    public static final int PRICE_OFFSET_FIELD_NUMBER = 2;
    private int priceOffset_;

    public int getPriceOffset() {
      return priceOffset_;
    }

    public static final int LAST_PRICE_FIELD_NUMBER = 3;
    private Common.FTInt64 lastPrice_;

    public boolean hasLastPrice() {
      return lastPrice_ != null;
    }

    public Common.FTInt64 getLastPrice() {
      return lastPrice_ == null ? Common.FTInt64.getDefaultInstance() : lastPrice_;
    }

    public static final int PRE_SETTLEMENT_FIELD_NUMBER = 4;
    private Common.FTInt64 preSettlement_;

    public boolean hasPreSettlement() {
      return preSettlement_ != null;
    }

    public Common.FTInt64 getPreSettlement() {
      return preSettlement_ == null ? Common.FTInt64.getDefaultInstance() : preSettlement_;
    }

    public static final int PRE_CLOSE_FIELD_NUMBER = 5;
    private Common.FTInt64 preClose_;

    public boolean hasPreClose() {
      return preClose_ != null;
    }

    public Common.FTInt64 getPreClose() {
      return preClose_ == null ? Common.FTInt64.getDefaultInstance() : preClose_;
    }

    public static final int TIME_FIELD_NUMBER = 6;
    private Common.FTInt64 time_;

    public boolean hasTime() {
      return time_ != null;
    }

    public Common.FTInt64 getTime() {
      return time_ == null ? Common.FTInt64.getDefaultInstance() : time_;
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
      if (!contractId_.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, contractId_);
      }
      if (priceOffset_ != 0) {
        output.writeInt32(2, priceOffset_);
      }
      if (lastPrice_ != null) {
        output.writeMessage(3, getLastPrice());
      }
      if (preSettlement_ != null) {
        output.writeMessage(4, getPreSettlement());
      }
      if (preClose_ != null) {
        output.writeMessage(5, getPreClose());
      }
      if (time_ != null) {
        output.writeMessage(6, getTime());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!contractId_.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, contractId_);
      }
      if (priceOffset_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, priceOffset_);
      }
      if (lastPrice_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getLastPrice());
      }
      if (preSettlement_ != null) {
        size += CodedOutputStream.computeMessageSize(4, getPreSettlement());
      }
      if (preClose_ != null) {
        size += CodedOutputStream.computeMessageSize(5, getPreClose());
      }
      if (time_ != null) {
        size += CodedOutputStream.computeMessageSize(6, getTime());
      }
      memoizedSize = size;
      return size;
    }

    public static MarketPriceBriefItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MarketPriceBriefItem prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_MarketPriceBriefItem_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_MarketPriceBriefItem_fieldAccessorTable
            .ensureFieldAccessorsInitialized(MarketPriceBriefItem.class, MarketPriceBriefItem.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public MarketPriceBriefItem getDefaultInstanceForType() {
        return MarketPriceBriefItem.getDefaultInstance();
      }

      @Override
      public MarketPriceBriefItem build() {
        MarketPriceBriefItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MarketPriceBriefItem buildPartial() {
        MarketPriceBriefItem result = new MarketPriceBriefItem(this);
        result.contractId_ = contractId_;
        result.priceOffset_ = priceOffset_;
        result.lastPrice_ = lastPrice_;
        result.preSettlement_ = preSettlement_;
        result.preClose_ = preClose_;
        result.time_ = time_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof MarketPriceBriefItem) {
          return mergeFrom((MarketPriceBriefItem) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(MarketPriceBriefItem other) {
        if (other == MarketPriceBriefItem.getDefaultInstance()) return this;
        if (!other.getContractId().isEmpty()) {
          contractId_ = other.contractId_;
          onChanged();
        }
        if (other.getPriceOffset() != 0) {
          setPriceOffset(other.getPriceOffset());
        }
        if (other.hasLastPrice()) {
          mergeLastPrice(other.getLastPrice());
        }
        if (other.hasPreSettlement()) {
          mergePreSettlement(other.getPreSettlement());
        }
        if (other.hasPreClose()) {
          mergePreClose(other.getPreClose());
        }
        if (other.hasTime()) {
          mergeTime(other.getTime());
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
        MarketPriceBriefItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MarketPriceBriefItem) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private String contractId_ = "";

      public String getContractId() {
        return contractId_;
      }

      public Builder setContractId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        contractId_ = value;
        onChanged();
        return this;
      }

      public Builder clearContractId() {
        contractId_ = "";
        onChanged();
        return this;
      }

      public ByteString getContractIdBytes() {
        return ByteString.copyFromUtf8(contractId_);
      }

      public Builder setContractIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        return setContractId(value.toStringUtf8());
      }

      private int priceOffset_;

      public int getPriceOffset() {
        return priceOffset_;
      }

      public Builder setPriceOffset(int value) {
        priceOffset_ = value;
        onChanged();
        return this;
      }

      public Builder clearPriceOffset() {
        priceOffset_ = 0;
        onChanged();
        return this;
      }

      private Common.FTInt64 lastPrice_ = null;

      public Builder setLastPrice(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        lastPrice_ = value;
        onChanged();
        return this;
      }

      public Builder mergeLastPrice(Common.FTInt64 value) {
        lastPrice_ = lastPrice_ == null ? value : Common.FTInt64.newBuilder(lastPrice_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 preSettlement_ = null;

      public Builder setPreSettlement(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        preSettlement_ = value;
        onChanged();
        return this;
      }

      public Builder mergePreSettlement(Common.FTInt64 value) {
        preSettlement_ = preSettlement_ == null ? value : Common.FTInt64.newBuilder(preSettlement_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 preClose_ = null;

      public Builder setPreClose(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        preClose_ = value;
        onChanged();
        return this;
      }

      public Builder mergePreClose(Common.FTInt64 value) {
        preClose_ = preClose_ == null ? value : Common.FTInt64.newBuilder(preClose_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 time_ = null;

      public Builder setTime(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        time_ = value;
        onChanged();
        return this;
      }

      public Builder mergeTime(Common.FTInt64 value) {
        time_ = time_ == null ? value : Common.FTInt64.newBuilder(time_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }
    }

    private static final MarketPriceBriefItem DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new MarketPriceBriefItem();
    }

    public static MarketPriceBriefItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<MarketPriceBriefItem> PARSER = new AbstractParser<MarketPriceBriefItem>() {
      @Override
      public MarketPriceBriefItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MarketPriceBriefItem(input, extensionRegistry);
      }
    };

    public static Parser<MarketPriceBriefItem> parser() {
      return PARSER;
    }

    @Override
    public Parser<MarketPriceBriefItem> getParserForType() {
      return PARSER;
    }

    @Override
    public MarketPriceBriefItem getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class MarketPriceBriefResponse extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private MarketPriceBriefResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private MarketPriceBriefResponse() {
      items_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private MarketPriceBriefResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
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
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                items_ = new ArrayList<MarketPriceBriefItem>();
                mutable_bitField0_ |= 0x00000001;
              }
              items_.add(input.readMessage(MarketPriceBriefItem.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          items_ = Collections.unmodifiableList(items_);
        }
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return QuotesMessage.internal_static_proto_MarketPriceBriefResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_MarketPriceBriefResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(MarketPriceBriefResponse.class, MarketPriceBriefResponse.Builder.class);
    }

    public static final int ITEMS_FIELD_NUMBER = 1;
    private List<MarketPriceBriefItem> items_;

    public List<MarketPriceBriefItem> getItemsList() {
      return items_;
    }

    public int getItemsCount() {
      return items_.size();
    }

    public MarketPriceBriefItem getItems(int index) {
      return items_.get(index);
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
      for (int i = 0; i < items_.size(); i++) {
        output.writeMessage(1, items_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < items_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, items_.get(i));
      }
      memoizedSize = size;
      return size;
    }

    public static MarketPriceBriefResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MarketPriceBriefResponse prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_MarketPriceBriefResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_MarketPriceBriefResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(MarketPriceBriefResponse.class, MarketPriceBriefResponse.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public MarketPriceBriefResponse getDefaultInstanceForType() {
        return MarketPriceBriefResponse.getDefaultInstance();
      }

      @Override
      public MarketPriceBriefResponse build() {
        MarketPriceBriefResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MarketPriceBriefResponse buildPartial() {
        MarketPriceBriefResponse result = new MarketPriceBriefResponse(this);
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          items_ = Collections.unmodifiableList(items_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.items_ = items_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof MarketPriceBriefResponse) {
          return mergeFrom((MarketPriceBriefResponse) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(MarketPriceBriefResponse other) {
        if (other == MarketPriceBriefResponse.getDefaultInstance()) return this;
        if (!other.items_.isEmpty()) {
          if (items_.isEmpty()) {
            items_ = other.items_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureItemsIsMutable();
            items_.addAll(other.items_);
          }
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
        MarketPriceBriefResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MarketPriceBriefResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private List<MarketPriceBriefItem> items_ = Collections.emptyList();

      private void ensureItemsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          items_ = new ArrayList<MarketPriceBriefItem>(items_);
          bitField0_ |= 0x00000001;
        }
      }

      public List<MarketPriceBriefItem> getItemsList() {
        return Collections.unmodifiableList(items_);
      }

      public Builder addItems(MarketPriceBriefItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllItems(Iterable<? extends MarketPriceBriefItem> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.Builder.addAll(values, items_);
        onChanged();
        return this;
      }
    }

    private static final MarketPriceBriefResponse DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new MarketPriceBriefResponse();
    }

    public static MarketPriceBriefResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<MarketPriceBriefResponse> PARSER = new AbstractParser<MarketPriceBriefResponse>() {
      @Override
      public MarketPriceBriefResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MarketPriceBriefResponse(input, extensionRegistry);
      }
    };

    public static Parser<MarketPriceBriefResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<MarketPriceBriefResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public MarketPriceBriefResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class KRequestItem extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private KRequestItem(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private KRequestItem() {
      contractId_ = "";
      period_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private KRequestItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              contractId_ = input.readStringRequireUtf8();
              break;
            }
            case 16: {
              period_ = input.readEnum();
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
      return QuotesMessage.internal_static_proto_KRequestItem_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_KRequestItem_fieldAccessorTable
          .ensureFieldAccessorsInitialized(KRequestItem.class, KRequestItem.Builder.class);
    }

    public static final int CONTRACT_ID_FIELD_NUMBER = 1;
    private String contractId_;

    public String getContractId() {
      return contractId_;
    }

    public ByteString getContractIdBytes() {
      return ByteString.copyFromUtf8(contractId_);
    }

    public static final int PERIOD_FIELD_NUMBER = 2;
    private int period_;

    public int getPeriodValue() {
      return period_;
    }

    public MarketCommon.KPeriod getPeriod() {
      MarketCommon.KPeriod result = MarketCommon.KPeriod.valueOf(period_);
      return result == null ? MarketCommon.KPeriod.UNRECOGNIZED : result;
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
      if (!contractId_.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, contractId_);
      }
      if (period_ != 0) {
        output.writeEnum(2, period_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!contractId_.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, contractId_);
      }
      if (period_ != 0) {
        size += CodedOutputStream.computeEnumSize(2, period_);
      }
      memoizedSize = size;
      return size;
    }

    public static KRequestItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(KRequestItem prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_KRequestItem_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_KRequestItem_fieldAccessorTable
            .ensureFieldAccessorsInitialized(KRequestItem.class, KRequestItem.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public KRequestItem getDefaultInstanceForType() {
        return KRequestItem.getDefaultInstance();
      }

      @Override
      public KRequestItem build() {
        KRequestItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public KRequestItem buildPartial() {
        KRequestItem result = new KRequestItem(this);
        result.contractId_ = contractId_;
        result.period_ = period_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof KRequestItem) {
          return mergeFrom((KRequestItem) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(KRequestItem other) {
        if (other == KRequestItem.getDefaultInstance()) return this;
        if (!other.getContractId().isEmpty()) {
          contractId_ = other.contractId_;
          onChanged();
        }
        if (other.period_ != 0) {
          setPeriodValue(other.getPeriodValue());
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
        KRequestItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (KRequestItem) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private String contractId_ = "";

      public String getContractId() {
        return contractId_;
      }

      public Builder setContractId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        contractId_ = value;
        onChanged();
        return this;
      }

      public Builder clearContractId() {
        contractId_ = "";
        onChanged();
        return this;
      }

      public ByteString getContractIdBytes() {
        return ByteString.copyFromUtf8(contractId_);
      }

      public Builder setContractIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        return setContractId(value.toStringUtf8());
      }

      private int period_ = 0;

      public int getPeriodValue() {
        return period_;
      }

      public Builder setPeriodValue(int value) {
        period_ = value;
        onChanged();
        return this;
      }

      public Builder setPeriod(MarketCommon.KPeriod value) {
        if (value == null) {
          throw new NullPointerException();
        }
        period_ = value.getNumber();
        onChanged();
        return this;
      }
    }

    private static final KRequestItem DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new KRequestItem();
    }

    public static KRequestItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<KRequestItem> PARSER = new AbstractParser<KRequestItem>() {
      @Override
      public KRequestItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new KRequestItem(input, extensionRegistry);
      }
    };

    public static Parser<KRequestItem> parser() {
      return PARSER;
    }

    @Override
    public Parser<KRequestItem> getParserForType() {
      return PARSER;
    }

    @Override
    public KRequestItem getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class KRequest extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private KRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private KRequest() {
      action_ = 0;
      items_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private KRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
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
              action_ = input.readEnum();
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                items_ = new ArrayList<KRequestItem>();
                mutable_bitField0_ |= 0x00000002;
              }
              items_.add(input.readMessage(KRequestItem.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          items_ = Collections.unmodifiableList(items_);
        }
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return QuotesMessage.internal_static_proto_KRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_KRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(KRequest.class, KRequest.Builder.class);
    }

    public static final int ACTION_FIELD_NUMBER = 1;
    private int action_;

    public int getActionValue() {
      return action_;
    }

    public Action getAction() {
      Action result = Action.valueOf(action_);
      return result == null ? Action.UNRECOGNIZED : result;
    }

    public static final int ITEMS_FIELD_NUMBER = 2;
    private List<KRequestItem> items_;

    public List<KRequestItem> getItemsList() {
      return items_;
    }

    public int getItemsCount() {
      return items_.size();
    }

    public KRequestItem getItems(int index) {
      return items_.get(index);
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
      if (action_ != 0) {
        output.writeEnum(1, action_);
      }
      for (int i = 0; i < items_.size(); i++) {
        output.writeMessage(2, items_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (action_ != 0) {
        size += CodedOutputStream.computeEnumSize(1, action_);
      }
      for (int i = 0; i < items_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(2, items_.get(i));
      }
      memoizedSize = size;
      return size;
    }

    public static KRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(KRequest prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_KRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_KRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(KRequest.class, KRequest.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public KRequest getDefaultInstanceForType() {
        return KRequest.getDefaultInstance();
      }

      @Override
      public KRequest build() {
        KRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public KRequest buildPartial() {
        KRequest result = new KRequest(this);
        result.action_ = action_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          items_ = Collections.unmodifiableList(items_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.items_ = items_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof KRequest) {
          return mergeFrom((KRequest) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(KRequest other) {
        if (other == KRequest.getDefaultInstance()) return this;
        if (other.action_ != 0) {
          setActionValue(other.getActionValue());
        }
        if (!other.items_.isEmpty()) {
          if (items_.isEmpty()) {
            items_ = other.items_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureItemsIsMutable();
            items_.addAll(other.items_);
          }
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
        KRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (KRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private int action_ = 0;

      public int getActionValue() {
        return action_;
      }

      public Builder setActionValue(int value) {
        action_ = value;
        onChanged();
        return this;
      }

      public Builder setAction(Action value) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value.getNumber();
        onChanged();
        return this;
      }

      private List<KRequestItem> items_ = Collections.emptyList();

      private void ensureItemsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          items_ = new ArrayList<KRequestItem>(items_);
          bitField0_ |= 0x00000002;
        }
      }

      public List<KRequestItem> getItemsList() {
        return Collections.unmodifiableList(items_);
      }

      public Builder addItems(KRequestItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllItems(Iterable<? extends KRequestItem> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.Builder.addAll(values, items_);
        onChanged();
        return this;
      }
    }

    private static final KRequest DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new KRequest();
    }

    public static KRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<KRequest> PARSER = new AbstractParser<KRequest>() {
      @Override
      public KRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new KRequest(input, extensionRegistry);
      }
    };

    public static Parser<KRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<KRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public KRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class KItem extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private KItem(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private KItem() {
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private KItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              Common.FTInt64.Builder subBuilder = null;
              if (open_ != null) {
                subBuilder = open_.toBuilder();
              }
              open_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(open_);
                open_ = subBuilder.buildPartial();
              }
              break;
            }
            case 18: {
              Common.FTInt64.Builder subBuilder = null;
              if (close_ != null) {
                subBuilder = close_.toBuilder();
              }
              close_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(close_);
                close_ = subBuilder.buildPartial();
              }
              break;
            }
            case 26: {
              Common.FTInt64.Builder subBuilder = null;
              if (high_ != null) {
                subBuilder = high_.toBuilder();
              }
              high_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(high_);
                high_ = subBuilder.buildPartial();
              }
              break;
            }
            case 34: {
              Common.FTInt64.Builder subBuilder = null;
              if (low_ != null) {
                subBuilder = low_.toBuilder();
              }
              low_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(low_);
                low_ = subBuilder.buildPartial();
              }
              break;
            }
            case 42: {
              Common.FTInt64.Builder subBuilder = null;
              if (settlment_ != null) {
                subBuilder = settlment_.toBuilder();
              }
              settlment_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(settlment_);
                settlment_ = subBuilder.buildPartial();
              }
              break;
            }
            case 50: {
              Common.FTInt64.Builder subBuilder = null;
              if (volume_ != null) {
                subBuilder = volume_.toBuilder();
              }
              volume_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(volume_);
                volume_ = subBuilder.buildPartial();
              }
              break;
            }
            case 58: {
              Common.FTInt64.Builder subBuilder = null;
              if (position_ != null) {
                subBuilder = position_.toBuilder();
              }
              position_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(position_);
                position_ = subBuilder.buildPartial();
              }
              break;
            }
            case 66: {
              Common.FTInt64.Builder subBuilder = null;
              if (time_ != null) {
                subBuilder = time_.toBuilder();
              }
              time_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(time_);
                time_ = subBuilder.buildPartial();
              }
              break;
            }
            case 74: {
              Common.FTInt64.Builder subBuilder = null;
              if (lastTime_ != null) {
                subBuilder = lastTime_.toBuilder();
              }
              lastTime_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(lastTime_);
                lastTime_ = subBuilder.buildPartial();
              }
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
      return QuotesMessage.internal_static_proto_KItem_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_KItem_fieldAccessorTable
          .ensureFieldAccessorsInitialized(KItem.class, KItem.Builder.class);
    }

    public static final int OPEN_FIELD_NUMBER = 1;
    private Common.FTInt64 open_;

    public boolean hasOpen() {
      return open_ != null;
    }

    public Common.FTInt64 getOpen() {
      return open_ == null ? Common.FTInt64.getDefaultInstance() : open_;
    }

    public static final int CLOSE_FIELD_NUMBER = 2;
    private Common.FTInt64 close_;

    public boolean hasClose() {
      return close_ != null;
    }

    public Common.FTInt64 getClose() {
      return close_ == null ? Common.FTInt64.getDefaultInstance() : close_;
    }

    public static final int HIGH_FIELD_NUMBER = 3;
    private Common.FTInt64 high_;

    public boolean hasHigh() {
      return high_ != null;
    }

    public Common.FTInt64 getHigh() {
      return high_ == null ? Common.FTInt64.getDefaultInstance() : high_;
    }

    public static final int LOW_FIELD_NUMBER = 4;
    private Common.FTInt64 low_;

    public boolean hasLow() {
      return low_ != null;
    }

    public Common.FTInt64 getLow() {
      return low_ == null ? Common.FTInt64.getDefaultInstance() : low_;
    }

    public static final int SETTLMENT_FIELD_NUMBER = 5;
    private Common.FTInt64 settlment_;

    public boolean hasSettlment() {
      return settlment_ != null;
    }

    public Common.FTInt64 getSettlment() {
      return settlment_ == null ? Common.FTInt64.getDefaultInstance() : settlment_;
    }

    public static final int VOLUME_FIELD_NUMBER = 6;
    private Common.FTInt64 volume_;

    public boolean hasVolume() {
      return volume_ != null;
    }

    public Common.FTInt64 getVolume() {
      return volume_ == null ? Common.FTInt64.getDefaultInstance() : volume_;
    }

    public static final int POSITION_FIELD_NUMBER = 7;
    private Common.FTInt64 position_;

    public boolean hasPosition() {
      return position_ != null;
    }

    public Common.FTInt64 getPosition() {
      return position_ == null ? Common.FTInt64.getDefaultInstance() : position_;
    }

    public static final int TIME_FIELD_NUMBER = 8;
    private Common.FTInt64 time_;

    public boolean hasTime() {
      return time_ != null;
    }

    public Common.FTInt64 getTime() {
      return time_ == null ? Common.FTInt64.getDefaultInstance() : time_;
    }

    public static final int LAST_TIME_FIELD_NUMBER = 9;
    private Common.FTInt64 lastTime_;

    public boolean hasLastTime() {
      return lastTime_ != null;
    }

    public Common.FTInt64 getLastTime() {
      return lastTime_ == null ? Common.FTInt64.getDefaultInstance() : lastTime_;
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
      if (open_ != null) {
        output.writeMessage(1, getOpen());
      }
      if (close_ != null) {
        output.writeMessage(2, getClose());
      }
      if (high_ != null) {
        output.writeMessage(3, getHigh());
      }
      if (low_ != null) {
        output.writeMessage(4, getLow());
      }
      if (settlment_ != null) {
        output.writeMessage(5, getSettlment());
      }
      if (volume_ != null) {
        output.writeMessage(6, getVolume());
      }
      if (position_ != null) {
        output.writeMessage(7, getPosition());
      }
      if (time_ != null) {
        output.writeMessage(8, getTime());
      }
      if (lastTime_ != null) {
        output.writeMessage(9, getLastTime());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (open_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getOpen());
      }
      if (close_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getClose());
      }
      if (high_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getHigh());
      }
      if (low_ != null) {
        size += CodedOutputStream.computeMessageSize(4, getLow());
      }
      if (settlment_ != null) {
        size += CodedOutputStream.computeMessageSize(5, getSettlment());
      }
      if (volume_ != null) {
        size += CodedOutputStream.computeMessageSize(6, getVolume());
      }
      if (position_ != null) {
        size += CodedOutputStream.computeMessageSize(7, getPosition());
      }
      if (time_ != null) {
        size += CodedOutputStream.computeMessageSize(8, getTime());
      }
      if (lastTime_ != null) {
        size += CodedOutputStream.computeMessageSize(9, getLastTime());
      }
      memoizedSize = size;
      return size;
    }

    public static KItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(KItem prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_KItem_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_KItem_fieldAccessorTable
            .ensureFieldAccessorsInitialized(KItem.class, KItem.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public KItem getDefaultInstanceForType() {
        return KItem.getDefaultInstance();
      }

      @Override
      public KItem build() {
        KItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public KItem buildPartial() {
        KItem result = new KItem(this);
        result.open_ = open_;
        result.close_ = close_;
        result.high_ = high_;
        result.low_ = low_;
        result.settlment_ = settlment_;
        result.volume_ = volume_;
        result.position_ = position_;
        result.time_ = time_;
        result.lastTime_ = lastTime_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof KItem) {
          return mergeFrom((KItem) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(KItem other) {
        if (other == KItem.getDefaultInstance()) return this;
        if (other.hasOpen()) {
          mergeOpen(other.getOpen());
        }
        if (other.hasClose()) {
          mergeClose(other.getClose());
        }
        if (other.hasHigh()) {
          mergeHigh(other.getHigh());
        }
        if (other.hasLow()) {
          mergeLow(other.getLow());
        }
        if (other.hasSettlment()) {
          mergeSettlment(other.getSettlment());
        }
        if (other.hasVolume()) {
          mergeVolume(other.getVolume());
        }
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasTime()) {
          mergeTime(other.getTime());
        }
        if (other.hasLastTime()) {
          mergeLastTime(other.getLastTime());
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
        KItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (KItem) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private Common.FTInt64 open_ = null;

      public Builder setOpen(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        open_ = value;
        onChanged();
        return this;
      }

      public Builder mergeOpen(Common.FTInt64 value) {
        open_ = open_ == null ? value : Common.FTInt64.newBuilder(open_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 close_ = null;

      public Builder setClose(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        close_ = value;
        onChanged();
        return this;
      }

      public Builder mergeClose(Common.FTInt64 value) {
        close_ = close_ == null ? value : Common.FTInt64.newBuilder(close_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 high_ = null;

      public Builder setHigh(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        high_ = value;
        onChanged();
        return this;
      }

      public Builder mergeHigh(Common.FTInt64 value) {
        high_ = high_ == null ? value : Common.FTInt64.newBuilder(high_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 low_ = null;

      public Builder setLow(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        low_ = value;
        onChanged();
        return this;
      }

      public Builder mergeLow(Common.FTInt64 value) {
        low_ = low_ == null ? value : Common.FTInt64.newBuilder(low_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 settlment_ = null;

      public Builder setSettlment(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        settlment_ = value;
        onChanged();
        return this;
      }

      public Builder mergeSettlment(Common.FTInt64 value) {
        settlment_ = settlment_ == null ? value : Common.FTInt64.newBuilder(settlment_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 volume_ = null;

      public Builder setVolume(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        volume_ = value;
        onChanged();
        return this;
      }

      public Builder mergeVolume(Common.FTInt64 value) {
        volume_ = volume_ == null ? value : Common.FTInt64.newBuilder(volume_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 position_ = null;

      public Builder setPosition(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        position_ = value;
        onChanged();
        return this;
      }

      public Builder mergePosition(Common.FTInt64 value) {
        position_ = position_ == null ? value : Common.FTInt64.newBuilder(position_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 time_ = null;

      public Builder setTime(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        time_ = value;
        onChanged();
        return this;
      }

      public Builder mergeTime(Common.FTInt64 value) {
        time_ = time_ == null ? value : Common.FTInt64.newBuilder(time_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 lastTime_ = null;

      public Builder setLastTime(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        lastTime_ = value;
        onChanged();
        return this;
      }

      public Builder mergeLastTime(Common.FTInt64 value) {
        lastTime_ = lastTime_ == null ? value : Common.FTInt64.newBuilder(lastTime_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }
    }

    private static final KItem DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new KItem();
    }

    public static KItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<KItem> PARSER = new AbstractParser<KItem>() {
      @Override
      public KItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new KItem(input, extensionRegistry);
      }
    };

    public static Parser<KItem> parser() {
      return PARSER;
    }

    @Override
    public Parser<KItem> getParserForType() {
      return PARSER;
    }

    @Override
    public KItem getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class KResponse extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private KResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private KResponse() {
      contractId_ = "";
      period_ = 0;
      items_ = Collections.emptyList();
      priceOffset_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private KResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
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
              contractId_ = input.readStringRequireUtf8();
              break;
            }
            case 16: {
              period_ = input.readEnum();
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                items_ = new ArrayList<KItem>();
                mutable_bitField0_ |= 0x00000004;
              }
              items_.add(input.readMessage(KItem.parser(), extensionRegistry));
              break;
            }
            case 32: {
              priceOffset_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          items_ = Collections.unmodifiableList(items_);
        }
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return QuotesMessage.internal_static_proto_KResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_KResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(KResponse.class, KResponse.Builder.class);
    }

    public static final int CONTRACT_ID_FIELD_NUMBER = 1;
    private String contractId_;

    public String getContractId() {
      return contractId_;
    }

    public ByteString getContractIdBytes() {
      return ByteString.copyFromUtf8(contractId_);
    }

    public static final int PERIOD_FIELD_NUMBER = 2;
    private int period_;

    public int getPeriodValue() {
      return period_;
    }

    public MarketCommon.KPeriod getPeriod() {
      MarketCommon.KPeriod result = MarketCommon.KPeriod.valueOf(period_);
      return result == null ? MarketCommon.KPeriod.UNRECOGNIZED : result;
    }

    public static final int ITEMS_FIELD_NUMBER = 3;
    private List<KItem> items_;

    public List<KItem> getItemsList() {
      return items_;
    }

    public int getItemsCount() {
      return items_.size();
    }

    public KItem getItems(int index) {
      return items_.get(index);
    }

    public static final int PRICE_OFFSET_FIELD_NUMBER = 4;
    private int priceOffset_;

    public int getPriceOffset() {
      return priceOffset_;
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
      if (!contractId_.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, contractId_);
      }
      if (period_ != 0) {
        output.writeEnum(2, period_);
      }
      for (int i = 0; i < items_.size(); i++) {
        output.writeMessage(3, items_.get(i));
      }
      if (priceOffset_ != 0) {
        output.writeInt32(4, priceOffset_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!contractId_.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, contractId_);
      }
      if (period_ != 0) {
        size += CodedOutputStream.computeEnumSize(2, period_);
      }
      for (int i = 0; i < items_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(3, items_.get(i));
      }
      if (priceOffset_ != 0) {
        size += CodedOutputStream.computeInt32Size(4, priceOffset_);
      }
      memoizedSize = size;
      return size;
    }

    public static KResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(KResponse prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_KResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_KResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(KResponse.class, KResponse.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public KResponse getDefaultInstanceForType() {
        return KResponse.getDefaultInstance();
      }

      @Override
      public KResponse build() {
        KResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public KResponse buildPartial() {
        KResponse result = new KResponse(this);
        result.contractId_ = contractId_;
        result.period_ = period_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          items_ = Collections.unmodifiableList(items_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.items_ = items_;
        result.priceOffset_ = priceOffset_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof KResponse) {
          return mergeFrom((KResponse) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(KResponse other) {
        if (other == KResponse.getDefaultInstance()) return this;
        if (!other.getContractId().isEmpty()) {
          contractId_ = other.contractId_;
          onChanged();
        }
        if (other.period_ != 0) {
          setPeriodValue(other.getPeriodValue());
        }
        if (!other.items_.isEmpty()) {
          if (items_.isEmpty()) {
            items_ = other.items_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureItemsIsMutable();
            items_.addAll(other.items_);
          }
          onChanged();
        }
        if (other.getPriceOffset() != 0) {
          setPriceOffset(other.getPriceOffset());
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
        KResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (KResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private String contractId_ = "";

      public String getContractId() {
        return contractId_;
      }

      public Builder setContractId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        contractId_ = value;
        onChanged();
        return this;
      }

      public Builder clearContractId() {
        contractId_ = "";
        onChanged();
        return this;
      }

      public ByteString getContractIdBytes() {
        return ByteString.copyFromUtf8(contractId_);
      }

      public Builder setContractIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        return setContractId(value.toStringUtf8());
      }

      private int period_ = 0;

      public int getPeriodValue() {
        return period_;
      }

      public Builder setPeriodValue(int value) {
        period_ = value;
        onChanged();
        return this;
      }

      public Builder setPeriod(MarketCommon.KPeriod value) {
        if (value == null) {
          throw new NullPointerException();
        }
        period_ = value.getNumber();
        onChanged();
        return this;
      }

      private List<KItem> items_ = Collections.emptyList();

      private void ensureItemsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          items_ = new ArrayList<KItem>(items_);
          bitField0_ |= 0x00000004;
        }
      }

      public List<KItem> getItemsList() {
        return Collections.unmodifiableList(items_);
      }

      public Builder addItems(KItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllItems(Iterable<? extends KItem> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.Builder.addAll(values, items_);
        onChanged();
        return this;
      }

      private int priceOffset_;

      public int getPriceOffset() {
        return priceOffset_;
      }

      public Builder setPriceOffset(int value) {
        priceOffset_ = value;
        onChanged();
        return this;
      }

      public Builder clearPriceOffset() {
        priceOffset_ = 0;
        onChanged();
        return this;
      }
    }

    private static final KResponse DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new KResponse();
    }

    public static KResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<KResponse> PARSER = new AbstractParser<KResponse>() {
      @Override
      public KResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new KResponse(input, extensionRegistry);
      }
    };

    public static Parser<KResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<KResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public KResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class TrendRequest extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private TrendRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private TrendRequest() {
      action_ = 0;
      contractIds_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private TrendRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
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
              action_ = input.readEnum();
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                contractIds_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000002;
              }
              contractIds_.add(s);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          contractIds_ = contractIds_.getUnmodifiableView();
        }
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return QuotesMessage.internal_static_proto_TrendRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_TrendRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(TrendRequest.class, TrendRequest.Builder.class);
    }

    public static final int ACTION_FIELD_NUMBER = 1;
    private int action_;

    public int getActionValue() {
      return action_;
    }

    public Action getAction() {
      Action result = Action.valueOf(action_);
      return result == null ? Action.UNRECOGNIZED : result;
    }

    public static final int CONTRACT_IDS_FIELD_NUMBER = 2;
    private LazyStringList contractIds_;

    public ProtocolStringList getContractIdsList() {
      return contractIds_;
    }

    public int getContractIdsCount() {
      return contractIds_.size();
    }

    public String getContractIds(int index) {
      return contractIds_.get(index);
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
      if (action_ != 0) {
        output.writeEnum(1, action_);
      }
      for (int i = 0; i < contractIds_.size(); i++) {
        GeneratedMessageV3.writeString(output, 2, contractIds_.getRaw(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (action_ != 0) {
        size += CodedOutputStream.computeEnumSize(1, action_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < contractIds_.size(); i++) {
          dataSize += computeStringSizeNoTag(contractIds_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getContractIdsList().size();
      }
      memoizedSize = size;
      return size;
    }

    public static TrendRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TrendRequest prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_TrendRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_TrendRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(TrendRequest.class, TrendRequest.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public TrendRequest getDefaultInstanceForType() {
        return TrendRequest.getDefaultInstance();
      }

      @Override
      public TrendRequest build() {
        TrendRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TrendRequest buildPartial() {
        TrendRequest result = new TrendRequest(this);
        result.action_ = action_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          contractIds_ = contractIds_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.contractIds_ = contractIds_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof TrendRequest) {
          return mergeFrom((TrendRequest) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TrendRequest other) {
        if (other == TrendRequest.getDefaultInstance()) return this;
        if (other.action_ != 0) {
          setActionValue(other.getActionValue());
        }
        if (!other.contractIds_.isEmpty()) {
          if (contractIds_.isEmpty()) {
            contractIds_ = other.contractIds_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureContractIdsIsMutable();
            contractIds_.addAll(other.contractIds_);
          }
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
        TrendRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TrendRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private int action_ = 0;

      public int getActionValue() {
        return action_;
      }

      public Builder setActionValue(int value) {
        action_ = value;
        onChanged();
        return this;
      }

      public Builder setAction(Action value) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value.getNumber();
        onChanged();
        return this;
      }

      private LazyStringList contractIds_ = LazyStringArrayList.EMPTY;

      private void ensureContractIdsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          contractIds_ = new LazyStringArrayList(contractIds_);
          bitField0_ |= 0x00000002;
        }
      }

      public ProtocolStringList getContractIdsList() {
        return contractIds_.getUnmodifiableView();
      }

      public Builder addContractIds(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContractIdsIsMutable();
        contractIds_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllContractIds(Iterable<String> values) {
        ensureContractIdsIsMutable();
        AbstractMessageLite.Builder.addAll(values, contractIds_);
        onChanged();
        return this;
      }
    }

    private static final TrendRequest DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new TrendRequest();
    }

    public static TrendRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<TrendRequest> PARSER = new AbstractParser<TrendRequest>() {
      @Override
      public TrendRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TrendRequest(input, extensionRegistry);
      }
    };

    public static Parser<TrendRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<TrendRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public TrendRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class TrendItem extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private TrendItem(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private TrendItem() {
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private TrendItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              Common.FTInt64.Builder subBuilder = null;
              if (price_ != null) {
                subBuilder = price_.toBuilder();
              }
              price_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(price_);
                price_ = subBuilder.buildPartial();
              }
              break;
            }
            case 18: {
              Common.FTInt64.Builder subBuilder = null;
              if (vwap_ != null) {
                subBuilder = vwap_.toBuilder();
              }
              vwap_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(vwap_);
                vwap_ = subBuilder.buildPartial();
              }
              break;
            }
            case 26: {
              Common.FTInt64.Builder subBuilder = null;
              if (volume_ != null) {
                subBuilder = volume_.toBuilder();
              }
              volume_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(volume_);
                volume_ = subBuilder.buildPartial();
              }
              break;
            }
            case 34: {
              Common.FTInt64.Builder subBuilder = null;
              if (time_ != null) {
                subBuilder = time_.toBuilder();
              }
              time_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(time_);
                time_ = subBuilder.buildPartial();
              }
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
      return QuotesMessage.internal_static_proto_TrendItem_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_TrendItem_fieldAccessorTable
          .ensureFieldAccessorsInitialized(TrendItem.class, TrendItem.Builder.class);
    }

    public static final int PRICE_FIELD_NUMBER = 1;
    private Common.FTInt64 price_;

    public boolean hasPrice() {
      return price_ != null;
    }

    public Common.FTInt64 getPrice() {
      return price_ == null ? Common.FTInt64.getDefaultInstance() : price_;
    }

    public static final int VWAP_FIELD_NUMBER = 2;
    private Common.FTInt64 vwap_;

    public boolean hasVwap() {
      return vwap_ != null;
    }

    public Common.FTInt64 getVwap() {
      return vwap_ == null ? Common.FTInt64.getDefaultInstance() : vwap_;
    }

    public static final int VOLUME_FIELD_NUMBER = 3;
    private Common.FTInt64 volume_;

    public boolean hasVolume() {
      return volume_ != null;
    }

    public Common.FTInt64 getVolume() {
      return volume_ == null ? Common.FTInt64.getDefaultInstance() : volume_;
    }

    public static final int TIME_FIELD_NUMBER = 4;
    private Common.FTInt64 time_;

    public boolean hasTime() {
      return time_ != null;
    }

    public Common.FTInt64 getTime() {
      return time_ == null ? Common.FTInt64.getDefaultInstance() : time_;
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
      if (price_ != null) {
        output.writeMessage(1, getPrice());
      }
      if (vwap_ != null) {
        output.writeMessage(2, getVwap());
      }
      if (volume_ != null) {
        output.writeMessage(3, getVolume());
      }
      if (time_ != null) {
        output.writeMessage(4, getTime());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (price_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getPrice());
      }
      if (vwap_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getVwap());
      }
      if (volume_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getVolume());
      }
      if (time_ != null) {
        size += CodedOutputStream.computeMessageSize(4, getTime());
      }
      memoizedSize = size;
      return size;
    }

    public static TrendItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TrendItem prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_TrendItem_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_TrendItem_fieldAccessorTable
            .ensureFieldAccessorsInitialized(TrendItem.class, TrendItem.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public TrendItem getDefaultInstanceForType() {
        return TrendItem.getDefaultInstance();
      }

      @Override
      public TrendItem build() {
        TrendItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TrendItem buildPartial() {
        TrendItem result = new TrendItem(this);
        result.price_ = price_;
        result.vwap_ = vwap_;
        result.volume_ = volume_;
        result.time_ = time_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof TrendItem) {
          return mergeFrom((TrendItem) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TrendItem other) {
        if (other == TrendItem.getDefaultInstance()) return this;
        if (other.hasPrice()) {
          mergePrice(other.getPrice());
        }
        if (other.hasVwap()) {
          mergeVwap(other.getVwap());
        }
        if (other.hasVolume()) {
          mergeVolume(other.getVolume());
        }
        if (other.hasTime()) {
          mergeTime(other.getTime());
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
        TrendItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TrendItem) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private Common.FTInt64 price_ = null;

      public Builder setPrice(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        price_ = value;
        onChanged();
        return this;
      }

      public Builder mergePrice(Common.FTInt64 value) {
        price_ = price_ == null ? value : Common.FTInt64.newBuilder(price_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 vwap_ = null;

      public Builder setVwap(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        vwap_ = value;
        onChanged();
        return this;
      }

      public Builder mergeVwap(Common.FTInt64 value) {
        vwap_ = vwap_ == null ? value : Common.FTInt64.newBuilder(vwap_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 volume_ = null;

      public Builder setVolume(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        volume_ = value;
        onChanged();
        return this;
      }

      public Builder mergeVolume(Common.FTInt64 value) {
        volume_ = volume_ == null ? value : Common.FTInt64.newBuilder(volume_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 time_ = null;

      public Builder setTime(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        time_ = value;
        onChanged();
        return this;
      }

      public Builder mergeTime(Common.FTInt64 value) {
        time_ = time_ == null ? value : Common.FTInt64.newBuilder(time_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }
    }

    private static final TrendItem DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new TrendItem();
    }

    public static TrendItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<TrendItem> PARSER = new AbstractParser<TrendItem>() {
      @Override
      public TrendItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TrendItem(input, extensionRegistry);
      }
    };

    public static Parser<TrendItem> parser() {
      return PARSER;
    }

    @Override
    public Parser<TrendItem> getParserForType() {
      return PARSER;
    }

    @Override
    public TrendItem getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class TrendResponse extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private TrendResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private TrendResponse() {
      contractId_ = "";
      items_ = Collections.emptyList();
      priceOffset_ = 0;
      avgPriceOffset_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private TrendResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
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
              contractId_ = input.readStringRequireUtf8();
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                items_ = new ArrayList<TrendItem>();
                mutable_bitField0_ |= 0x00000002;
              }
              items_.add(input.readMessage(TrendItem.parser(), extensionRegistry));
              break;
            }
            case 24: {
              priceOffset_ = input.readInt32();
              break;
            }
            case 32: {
              avgPriceOffset_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          items_ = Collections.unmodifiableList(items_);
        }
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return QuotesMessage.internal_static_proto_TrendResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_TrendResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(TrendResponse.class, TrendResponse.Builder.class);
    }

    public static final int CONTRACT_ID_FIELD_NUMBER = 1;
    private String contractId_;

    public String getContractId() {
      return contractId_;
    }

    public ByteString getContractIdBytes() {
      return ByteString.copyFromUtf8(contractId_);
    }

    public static final int ITEMS_FIELD_NUMBER = 2;
    private List<TrendItem> items_;

    public List<TrendItem> getItemsList() {
      return items_;
    }

    public int getItemsCount() {
      return items_.size();
    }

    public TrendItem getItems(int index) {
      return items_.get(index);
    }

    public static final int PRICE_OFFSET_FIELD_NUMBER = 3;
    private int priceOffset_;

    public int getPriceOffset() {
      return priceOffset_;
    }

    public static final int AVG_PRICE_OFFSET_FIELD_NUMBER = 4;
    private int avgPriceOffset_;

    public int getAvgPriceOffset() {
      return avgPriceOffset_;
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
      if (!contractId_.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, contractId_);
      }
      for (int i = 0; i < items_.size(); i++) {
        output.writeMessage(2, items_.get(i));
      }
      if (priceOffset_ != 0) {
        output.writeInt32(3, priceOffset_);
      }
      if (avgPriceOffset_ != 0) {
        output.writeInt32(4, avgPriceOffset_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!contractId_.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, contractId_);
      }
      for (int i = 0; i < items_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(2, items_.get(i));
      }
      if (priceOffset_ != 0) {
        size += CodedOutputStream.computeInt32Size(3, priceOffset_);
      }
      if (avgPriceOffset_ != 0) {
        size += CodedOutputStream.computeInt32Size(4, avgPriceOffset_);
      }
      memoizedSize = size;
      return size;
    }

    public static TrendResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TrendResponse prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_TrendResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_TrendResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(TrendResponse.class, TrendResponse.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public TrendResponse getDefaultInstanceForType() {
        return TrendResponse.getDefaultInstance();
      }

      @Override
      public TrendResponse build() {
        TrendResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TrendResponse buildPartial() {
        TrendResponse result = new TrendResponse(this);
        result.contractId_ = contractId_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          items_ = Collections.unmodifiableList(items_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.items_ = items_;
        result.priceOffset_ = priceOffset_;
        result.avgPriceOffset_ = avgPriceOffset_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof TrendResponse) {
          return mergeFrom((TrendResponse) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TrendResponse other) {
        if (other == TrendResponse.getDefaultInstance()) return this;
        if (!other.getContractId().isEmpty()) {
          contractId_ = other.contractId_;
          onChanged();
        }
        if (!other.items_.isEmpty()) {
          if (items_.isEmpty()) {
            items_ = other.items_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureItemsIsMutable();
            items_.addAll(other.items_);
          }
          onChanged();
        }
        if (other.getPriceOffset() != 0) {
          setPriceOffset(other.getPriceOffset());
        }
        if (other.getAvgPriceOffset() != 0) {
          setAvgPriceOffset(other.getAvgPriceOffset());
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
        TrendResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TrendResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private String contractId_ = "";

      public String getContractId() {
        return contractId_;
      }

      public Builder setContractId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        contractId_ = value;
        onChanged();
        return this;
      }

      public Builder clearContractId() {
        contractId_ = "";
        onChanged();
        return this;
      }

      public ByteString getContractIdBytes() {
        return ByteString.copyFromUtf8(contractId_);
      }

      public Builder setContractIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        return setContractId(value.toStringUtf8());
      }

      private List<TrendItem> items_ = Collections.emptyList();

      private void ensureItemsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          items_ = new ArrayList<TrendItem>(items_);
          bitField0_ |= 0x00000002;
        }
      }

      public List<TrendItem> getItemsList() {
        return Collections.unmodifiableList(items_);
      }

      public Builder addItems(TrendItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllItems(Iterable<? extends TrendItem> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.Builder.addAll(values, items_);
        onChanged();
        return this;
      }

      private int priceOffset_;

      public int getPriceOffset() {
        return priceOffset_;
      }

      public Builder setPriceOffset(int value) {
        priceOffset_ = value;
        onChanged();
        return this;
      }

      public Builder clearPriceOffset() {
        priceOffset_ = 0;
        onChanged();
        return this;
      }

      private int avgPriceOffset_;

      public int getAvgPriceOffset() {
        return avgPriceOffset_;
      }

      public Builder setAvgPriceOffset(int value) {
        avgPriceOffset_ = value;
        onChanged();
        return this;
      }

      public Builder clearAvgPriceOffset() {
        avgPriceOffset_ = 0;
        onChanged();
        return this;
      }
    }

    private static final TrendResponse DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new TrendResponse();
    }

    public static TrendResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<TrendResponse> PARSER = new AbstractParser<TrendResponse>() {
      @Override
      public TrendResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TrendResponse(input, extensionRegistry);
      }
    };

    public static Parser<TrendResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<TrendResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public TrendResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class TickRequest extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private TickRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private TickRequest() {
      action_ = 0;
      contractIds_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private TickRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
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
              action_ = input.readEnum();
              break;
            }
            case 18: {
              String s = input.readStringRequireUtf8();
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                contractIds_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000002;
              }
              contractIds_.add(s);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          contractIds_ = contractIds_.getUnmodifiableView();
        }
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return QuotesMessage.internal_static_proto_TickRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_TickRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(TickRequest.class, TickRequest.Builder.class);
    }

    public static final int ACTION_FIELD_NUMBER = 1;
    private int action_;

    public int getActionValue() {
      return action_;
    }

    public Action getAction() {
      Action result = Action.valueOf(action_);
      return result == null ? Action.UNRECOGNIZED : result;
    }

    public static final int CONTRACT_IDS_FIELD_NUMBER = 2;
    private LazyStringList contractIds_;

    public ProtocolStringList getContractIdsList() {
      return contractIds_;
    }

    public int getContractIdsCount() {
      return contractIds_.size();
    }

    public String getContractIds(int index) {
      return contractIds_.get(index);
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
      if (action_ != 0) {
        output.writeEnum(1, action_);
      }
      for (int i = 0; i < contractIds_.size(); i++) {
        GeneratedMessageV3.writeString(output, 2, contractIds_.getRaw(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (action_ != 0) {
        size += CodedOutputStream.computeEnumSize(1, action_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < contractIds_.size(); i++) {
          dataSize += computeStringSizeNoTag(contractIds_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getContractIdsList().size();
      }
      memoizedSize = size;
      return size;
    }

    public static TickRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TickRequest prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_TickRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_TickRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(TickRequest.class, TickRequest.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public TickRequest getDefaultInstanceForType() {
        return TickRequest.getDefaultInstance();
      }

      @Override
      public TickRequest build() {
        TickRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TickRequest buildPartial() {
        TickRequest result = new TickRequest(this);
        result.action_ = action_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          contractIds_ = contractIds_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.contractIds_ = contractIds_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof TickRequest) {
          return mergeFrom((TickRequest) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TickRequest other) {
        if (other == TickRequest.getDefaultInstance()) return this;
        if (other.action_ != 0) {
          setActionValue(other.getActionValue());
        }
        if (!other.contractIds_.isEmpty()) {
          if (contractIds_.isEmpty()) {
            contractIds_ = other.contractIds_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureContractIdsIsMutable();
            contractIds_.addAll(other.contractIds_);
          }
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
        TickRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TickRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private int action_ = 0;

      public int getActionValue() {
        return action_;
      }

      public Builder setActionValue(int value) {
        action_ = value;
        onChanged();
        return this;
      }

      public Builder setAction(Action value) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value.getNumber();
        onChanged();
        return this;
      }

      private LazyStringList contractIds_ = LazyStringArrayList.EMPTY;

      private void ensureContractIdsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          contractIds_ = new LazyStringArrayList(contractIds_);
          bitField0_ |= 0x00000002;
        }
      }

      public ProtocolStringList getContractIdsList() {
        return contractIds_.getUnmodifiableView();
      }

      public Builder addContractIds(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContractIdsIsMutable();
        contractIds_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllContractIds(Iterable<String> values) {
        ensureContractIdsIsMutable();
        AbstractMessageLite.Builder.addAll(values, contractIds_);
        onChanged();
        return this;
      }
    }

    private static final TickRequest DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new TickRequest();
    }

    public static TickRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<TickRequest> PARSER = new AbstractParser<TickRequest>() {
      @Override
      public TickRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TickRequest(input, extensionRegistry);
      }
    };

    public static Parser<TickRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<TickRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public TickRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class TickItem extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private TickItem(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private TickItem() {
      mergedVols_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private TickItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              Common.FTInt64.Builder subBuilder = null;
              if (id_ != null) {
                subBuilder = id_.toBuilder();
              }
              id_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(id_);
                id_ = subBuilder.buildPartial();
              }
              break;
            }
            case 18: {
              Common.FTInt64.Builder subBuilder = null;
              if (price_ != null) {
                subBuilder = price_.toBuilder();
              }
              price_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(price_);
                price_ = subBuilder.buildPartial();
              }
              break;
            }
            case 26: {
              Common.FTInt64.Builder subBuilder = null;
              if (volume_ != null) {
                subBuilder = volume_.toBuilder();
              }
              volume_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(volume_);
                volume_ = subBuilder.buildPartial();
              }
              break;
            }
            case 34: {
              Common.FTInt64.Builder subBuilder = null;
              if (time_ != null) {
                subBuilder = time_.toBuilder();
              }
              time_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(time_);
                time_ = subBuilder.buildPartial();
              }
              break;
            }
            case 42: {
              Common.FTInt64.Builder subBuilder = null;
              if (mergeTimes_ != null) {
                subBuilder = mergeTimes_.toBuilder();
              }
              mergeTimes_ = input.readMessage(Common.FTInt64.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(mergeTimes_);
                mergeTimes_ = subBuilder.buildPartial();
              }
              break;
            }
            case 50: {
              mergedVols_ = input.readStringRequireUtf8();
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
      return QuotesMessage.internal_static_proto_TickItem_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_TickItem_fieldAccessorTable
          .ensureFieldAccessorsInitialized(TickItem.class, TickItem.Builder.class);
    }

    public static final int ID_FIELD_NUMBER = 1;
    private Common.FTInt64 id_;

    public boolean hasId() {
      return id_ != null;
    }

    public Common.FTInt64 getId() {
      return id_ == null ? Common.FTInt64.getDefaultInstance() : id_;
    }

    public static final int PRICE_FIELD_NUMBER = 2;
    private Common.FTInt64 price_;

    public boolean hasPrice() {
      return price_ != null;
    }

    public Common.FTInt64 getPrice() {
      return price_ == null ? Common.FTInt64.getDefaultInstance() : price_;
    }

    public static final int VOLUME_FIELD_NUMBER = 3;
    private Common.FTInt64 volume_;

    public boolean hasVolume() {
      return volume_ != null;
    }

    public Common.FTInt64 getVolume() {
      return volume_ == null ? Common.FTInt64.getDefaultInstance() : volume_;
    }

    public static final int TIME_FIELD_NUMBER = 4;
    private Common.FTInt64 time_;

    public boolean hasTime() {
      return time_ != null;
    }

    public Common.FTInt64 getTime() {
      return time_ == null ? Common.FTInt64.getDefaultInstance() : time_;
    }

    public static final int MERGE_TIMES_FIELD_NUMBER = 5;
    private Common.FTInt64 mergeTimes_;

    public boolean hasMergeTimes() {
      return mergeTimes_ != null;
    }

    public Common.FTInt64 getMergeTimes() {
      return mergeTimes_ == null ? Common.FTInt64.getDefaultInstance() : mergeTimes_;
    }

    public static final int MERGED_VOLS_FIELD_NUMBER = 6;
    private String mergedVols_;

    public String getMergedVols() {
      return mergedVols_;
    }

    public ByteString getMergedVolsBytes() {
      return ByteString.copyFromUtf8(mergedVols_);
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
      if (id_ != null) {
        output.writeMessage(1, getId());
      }
      if (price_ != null) {
        output.writeMessage(2, getPrice());
      }
      if (volume_ != null) {
        output.writeMessage(3, getVolume());
      }
      if (time_ != null) {
        output.writeMessage(4, getTime());
      }
      if (mergeTimes_ != null) {
        output.writeMessage(5, getMergeTimes());
      }
      if (!mergedVols_.isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, mergedVols_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (id_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getId());
      }
      if (price_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getPrice());
      }
      if (volume_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getVolume());
      }
      if (time_ != null) {
        size += CodedOutputStream.computeMessageSize(4, getTime());
      }
      if (mergeTimes_ != null) {
        size += CodedOutputStream.computeMessageSize(5, getMergeTimes());
      }
      if (!mergedVols_.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, mergedVols_);
      }
      memoizedSize = size;
      return size;
    }

    public static TickItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TickItem prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_TickItem_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_TickItem_fieldAccessorTable
            .ensureFieldAccessorsInitialized(TickItem.class, TickItem.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public TickItem getDefaultInstanceForType() {
        return TickItem.getDefaultInstance();
      }

      @Override
      public TickItem build() {
        TickItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TickItem buildPartial() {
        TickItem result = new TickItem(this);
        result.id_ = id_;
        result.price_ = price_;
        result.volume_ = volume_;
        result.time_ = time_;
        result.mergeTimes_ = mergeTimes_;
        result.mergedVols_ = mergedVols_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof TickItem) {
          return mergeFrom((TickItem) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TickItem other) {
        if (other == TickItem.getDefaultInstance()) return this;
        if (other.hasId()) {
          mergeId(other.getId());
        }
        if (other.hasPrice()) {
          mergePrice(other.getPrice());
        }
        if (other.hasVolume()) {
          mergeVolume(other.getVolume());
        }
        if (other.hasTime()) {
          mergeTime(other.getTime());
        }
        if (other.hasMergeTimes()) {
          mergeMergeTimes(other.getMergeTimes());
        }
        if (!other.getMergedVols().isEmpty()) {
          mergedVols_ = other.mergedVols_;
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
        TickItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TickItem) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private Common.FTInt64 id_ = null;

      public Builder setId(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        id_ = value;
        onChanged();
        return this;
      }

      public Builder mergeId(Common.FTInt64 value) {
        id_ = id_ == null ? value : Common.FTInt64.newBuilder(id_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 price_ = null;

      public Builder setPrice(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        price_ = value;
        onChanged();
        return this;
      }

      public Builder mergePrice(Common.FTInt64 value) {
        price_ = price_ == null ? value : Common.FTInt64.newBuilder(price_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 volume_ = null;

      public Builder setVolume(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        volume_ = value;
        onChanged();
        return this;
      }

      public Builder mergeVolume(Common.FTInt64 value) {
        volume_ = volume_ == null ? value : Common.FTInt64.newBuilder(volume_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 time_ = null;

      public Builder setTime(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        time_ = value;
        onChanged();
        return this;
      }

      public Builder mergeTime(Common.FTInt64 value) {
        time_ = time_ == null ? value : Common.FTInt64.newBuilder(time_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private Common.FTInt64 mergeTimes_ = null;

      public Builder setMergeTimes(Common.FTInt64 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        mergeTimes_ = value;
        onChanged();
        return this;
      }

      public Builder mergeMergeTimes(Common.FTInt64 value) {
        mergeTimes_ = mergeTimes_ == null ? value : Common.FTInt64.newBuilder(mergeTimes_).mergeFrom(value).buildPartial();
        onChanged();
        return this;
      }

      private String mergedVols_ = "";

      public String getMergedVols() {
        return mergedVols_;
      }

      public Builder setMergedVols(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        mergedVols_ = value;
        onChanged();
        return this;
      }

      public Builder clearMergedVols() {
        mergedVols_ = "";
        onChanged();
        return this;
      }

      public ByteString getMergedVolsBytes() {
        return ByteString.copyFromUtf8(mergedVols_);
      }

      public Builder setMergedVolsBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        return setMergedVols(value.toStringUtf8());
      }
    }

    private static final TickItem DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new TickItem();
    }

    public static TickItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<TickItem> PARSER = new AbstractParser<TickItem>() {
      @Override
      public TickItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TickItem(input, extensionRegistry);
      }
    };

    public static Parser<TickItem> parser() {
      return PARSER;
    }

    @Override
    public Parser<TickItem> getParserForType() {
      return PARSER;
    }

    @Override
    public TickItem getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  public static final class TickResponse extends GeneratedMessageV3 {
    private static final long serialVersionUID = 0L;

    private TickResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private TickResponse() {
      contractId_ = "";
      items_ = Collections.emptyList();
      priceOffset_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    private TickResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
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
              contractId_ = input.readStringRequireUtf8();
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                items_ = new ArrayList<TickItem>();
                mutable_bitField0_ |= 0x00000002;
              }
              items_.add(input.readMessage(TickItem.parser(), extensionRegistry));
              break;
            }
            case 24: {
              priceOffset_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          items_ = Collections.unmodifiableList(items_);
        }
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return QuotesMessage.internal_static_proto_TickResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return QuotesMessage.internal_static_proto_TickResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(TickResponse.class, TickResponse.Builder.class);
    }

    public static final int CONTRACT_ID_FIELD_NUMBER = 1;
    private String contractId_;

    public String getContractId() {
      return contractId_;
    }

    public ByteString getContractIdBytes() {
      return ByteString.copyFromUtf8(contractId_);
    }

    public static final int ITEMS_FIELD_NUMBER = 2;
    private List<TickItem> items_;

    public List<TickItem> getItemsList() {
      return items_;
    }

    public int getItemsCount() {
      return items_.size();
    }

    public TickItem getItems(int index) {
      return items_.get(index);
    }

    public static final int PRICE_OFFSET_FIELD_NUMBER = 3;
    private int priceOffset_;

    public int getPriceOffset() {
      return priceOffset_;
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
      if (!contractId_.isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, contractId_);
      }
      for (int i = 0; i < items_.size(); i++) {
        output.writeMessage(2, items_.get(i));
      }
      if (priceOffset_ != 0) {
        output.writeInt32(3, priceOffset_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!contractId_.isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, contractId_);
      }
      for (int i = 0; i < items_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(2, items_.get(i));
      }
      if (priceOffset_ != 0) {
        size += CodedOutputStream.computeInt32Size(3, priceOffset_);
      }
      memoizedSize = size;
      return size;
    }

    public static TickResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TickResponse prototype) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
      public static final Descriptors.Descriptor getDescriptor() {
        return QuotesMessage.internal_static_proto_TickResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return QuotesMessage.internal_static_proto_TickResponse_fieldAccessorTable
            .ensureFieldAccessorsInitialized(TickResponse.class, TickResponse.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
      }

      @Override
      public TickResponse getDefaultInstanceForType() {
        return TickResponse.getDefaultInstance();
      }

      @Override
      public TickResponse build() {
        TickResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TickResponse buildPartial() {
        TickResponse result = new TickResponse(this);
        result.contractId_ = contractId_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          items_ = Collections.unmodifiableList(items_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.items_ = items_;
        result.priceOffset_ = priceOffset_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof TickResponse) {
          return mergeFrom((TickResponse) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TickResponse other) {
        if (other == TickResponse.getDefaultInstance()) return this;
        if (!other.getContractId().isEmpty()) {
          contractId_ = other.contractId_;
          onChanged();
        }
        if (!other.items_.isEmpty()) {
          if (items_.isEmpty()) {
            items_ = other.items_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureItemsIsMutable();
            items_.addAll(other.items_);
          }
          onChanged();
        }
        if (other.getPriceOffset() != 0) {
          setPriceOffset(other.getPriceOffset());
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
        TickResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TickResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private String contractId_ = "";

      public String getContractId() {
        return contractId_;
      }

      public Builder setContractId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        contractId_ = value;
        onChanged();
        return this;
      }

      public Builder clearContractId() {
        contractId_ = "";
        onChanged();
        return this;
      }

      public ByteString getContractIdBytes() {
        return ByteString.copyFromUtf8(contractId_);
      }

      public Builder setContractIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        return setContractId(value.toStringUtf8());
      }

      private List<TickItem> items_ = Collections.emptyList();

      private void ensureItemsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          items_ = new ArrayList<TickItem>(items_);
          bitField0_ |= 0x00000002;
        }
      }

      public List<TickItem> getItemsList() {
        return Collections.unmodifiableList(items_);
      }

      public Builder addItems(TickItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllItems(Iterable<? extends TickItem> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.Builder.addAll(values, items_);
        onChanged();
        return this;
      }

      private int priceOffset_;

      public int getPriceOffset() {
        return priceOffset_;
      }

      public Builder setPriceOffset(int value) {
        priceOffset_ = value;
        onChanged();
        return this;
      }

      public Builder clearPriceOffset() {
        priceOffset_ = 0;
        onChanged();
        return this;
      }
    }

    private static final TickResponse DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new TickResponse();
    }

    public static TickResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<TickResponse> PARSER = new AbstractParser<TickResponse>() {
      @Override
      public TickResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TickResponse(input, extensionRegistry);
      }
    };

    public static Parser<TickResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<TickResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public TickResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

  private static final Descriptors.Descriptor internal_static_proto_LoginRequest_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_LoginRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_LoginResponse_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_LoginResponse_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_MarketPriceRequest_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_MarketPriceRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_MarketPriceItem_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_MarketPriceItem_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_MarketPriceResponse_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_MarketPriceResponse_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_MarketPriceBriefRequest_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_MarketPriceBriefRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_MarketPriceBriefItem_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_MarketPriceBriefItem_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_MarketPriceBriefResponse_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_MarketPriceBriefResponse_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_KRequestItem_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_KRequestItem_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_KRequest_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_KRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_KItem_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_KItem_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_KResponse_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_KResponse_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_TrendRequest_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_TrendRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_TrendItem_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_TrendItem_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_TrendResponse_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_TrendResponse_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_TickRequest_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_TickRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_TickItem_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_TickItem_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_TickResponse_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_TickResponse_fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "\012\014quotes.proto\022\005proto\032\014common.proto\032\023marke" +
      "t_common.proto\"0\012\014LoginRequest\022 \012\013accessToken\030" +
      "\001 \001(\011R\013accessToken\"#\012\015LoginResponse\022\022\012" +
      "\004code\030\001 \001(\011R\004code\"]\012\022MarketPriceRequest" +
      "\022%\012\006action\030\001 \001(\0162\015.proto.ActionR\006action" +
      "\022 \012\013contractIds\030\002 \003(\011R\013contractIds\"\337" +
      "\006\012\017MarketPriceItem\022\036\012\012contractId\030\001 \001" +
      "(\011R\012contractId\022 \012\013priceOffset\030\002 \001(\005R" +
      "\013priceOffset\022,\012\011lastPrice\030\003 \001(\0132\016.proto" +
      ".FTInt64R\011lastPrice\022\"\012\004vwap\030\004 \001(\0132\016.pr" +
      "oto.FTInt64R\004vwap\022&\012\006newvol\030\005 \001(\0132\016.pro" +
      "to.FTInt64R\006newvol\022 \012\003bid\030\006 \001(\0132\016.proto" +
      ".FTInt64R\003bid\022 \012\003ask\030\007 \001(\0132\016.proto.FTIn" +
      "t64R\003ask\022&\012\006bidvol\030\010 \001(\0132\016.proto.FTInt6" +
      "4R\006bidvol\022&\012\006askvol\030\011 \001(\0132\016.proto.FTInt" +
      "64R\006askvol\022&\012\006volume\030\012 \001(\0132\016.proto.FTIn" +
      "t64R\006volume\022*\012\010position\030\013 \001(\0132\016.proto.F" +
      "TInt64R\010position\0220\012\013prePosition\030\014 \001(\0132\016" +
      ".proto.FTInt64R\013prePosition\022\"\012\004open\030\015 \001(\013" +
      "2\016.proto.FTInt64R\004open\022\"\012\004high\030\016 \001(\0132" +
      "\016.proto.FTInt64R\004high\022 \012\003low\030\017 \001(\0132\016" +
      ".proto.FTInt64R\003low\022.\012\012settlement\030\020 \001(\0132" +
      "\016.proto.FTInt64R\012settlement\0224\012\015preSettlement\030" +
      "\021 \001(\0132\016.proto.FTInt64R\015preSettlement\022*\012\010pr" +
      "eClose\030\022 \001(\0132\016.proto.FTInt64R\010preClose\022(\012" +
      "\007limitUp\030\023 \001(\0132\016.proto.FTInt64R\007limitUp\022," +
      "\012\011limitDown\030\024 \001(\0132\016.proto.FTInt64R\011limitDo" +
      "wn\022\"\012\004time\030\025 \001(\0132\016.proto.FTInt64R\004time" +
      "\"C\012\023MarketPriceResponse\022,\012\005items\030\001 \003(\013" +
      "2\026.proto.MarketPriceItemR\005items\"b\012\027MarketPriceBriefRe" +
      "quest\022%\012\006action\030\001 \001(\0162\015.proto.ActionR\006a" +
      "ction\022 \012\013contractIds\030\002 \003(\011R\013contractIds\"" +
      "\214\002\012\024MarketPriceBriefItem\022\036\012\012contractId\030" +
      "\001 \001(\011R\012contractId\022 \012\013priceOffset\030\002 \001" +
      "(\005R\013priceOffset\022,\012\011lastPrice\030\003 \001(\0132\016" +
      ".proto.FTInt64R\011lastPrice\0224\012\015preSettlement\030\004 " +
      "\001(\0132\016.proto.FTInt64R\015preSettlement\022*\012\010preClos" +
      "e\030\005 \001(\0132\016.proto.FTInt64R\010preClose\022\"\012\004t" +
      "ime\030\006 \001(\0132\016.proto.FTInt64R\004time\"M\012\030Market" +
      "PriceBriefResponse\0221\012\005items\030\001 \003(\0132\033.proto." +
      "MarketPriceBriefItemR\005items\"V\012\014KRequestItem\022\036\012" +
      "\012contractId\030\001 \001(\011R\012contractId\022&\012\006period" +
      "\030\002 \001(\0162\016.proto.KPeriodR\006period\"\\\012\010KReque" +
      "st\022%\012\006action\030\001 \001(\0162\015.proto.ActionR\006acti" +
      "on\022)\012\005items\030\002 \003(\0132\023.proto.KRequestItemR" +
      "\005items\"\351\002\012\005KItem\022\"\012\004open\030\001 \001(" +
      "\0132\016.proto.FTInt64R\004open\022$\012\005close\030\002 \001(" +
      "\0132\016.proto.FTInt64R\005close\022\"\012\004high\030\003 \001(" +
      "\0132\016.proto.FTInt64R\004high\022 \012\003low\030\004 \001(\013" +
      "2\016.proto.FTInt64R\003low\022,\012\011settlment\030\005 \001(" +
      "\0132\016.proto.FTInt64R\011settlment\022&\012\006volume\030\006 " +
      "\001(\0132\016.proto.FTInt64R\006volume\022*\012\010position\030" +
      "\007 \001(\0132\016.proto.FTInt64R\010position\022\"\012\004time" +
      "\030\010 \001(\0132\016.proto.FTInt64R\004time\022*\012\010lastTim" +
      "e\030\011 \001(\0132\016.proto.FTInt64R\010lastTime\"\231\001\012" +
      "\011KResponse\022\036\012\012contractId\030\001 \001(\011R\012cont" +
      "ractId\022&\012\006period\030\002 \001(\0162\016.proto.KPeriodR" +
      "\006period\022\"\012\005items\030\003 \003(\0132\014.proto.KItemR" +
      "\005items\022 \012\013priceOffset\030\004 \001(\005R\013priceOffse" +
      "t\"W\012\014TrendRequest\022%\012\006action\030\001 \001(\0162\015" +
      ".proto.ActionR\006action\022 \012\013contractIds\030\002 \003(\011" +
      "R\013contractIds\"\241\001\012\011TrendItem\022$\012\005price\030" +
      "\001 \001(\0132\016.proto.FTInt64R\005price\022\"\012\004vwap\030" +
      "\002 \001(\0132\016.proto.FTInt64R\004vwap\022&\012\006volume\030" +
      "\003 \001(\0132\016.proto.FTInt64R\006volume\022\"\012\004time\030" +
      "\004 \001(\0132\016.proto.FTInt64R\004time\"\241\001\012\015TrendR" +
      "esponse\022\036\012\012contractId\030\001 \001(\011R\012contractId" +
      "\022&\012\005items\030\002 \003(\0132\020.proto.TrendItemR\005item" +
      "s\022 \012\013priceOffset\030\003 \001(\005R\013priceOffset\022&" +
      "\012\016avgPriceOffset\030\004 \001(\005R\016avgPriceOffset\"V\012" +
      "\013TickRequest\022%\012\006action\030\001 \001(\0162\015.proto.Ac" +
      "tionR\006action\022 \012\013contractIds\030\002 \003(\011R\013cont" +
      "ractIds\"\354\001\012\010TickItem\022\036\012\002id\030\001 \001(" +
      "\0132\016.proto.FTInt64R\002id\022$\012\005price\030\002 \001(\013" +
      "2\016.proto.FTInt64R\005price\022&\012\006volume\030\003 \001(\013" +
      "2\016.proto.FTInt64R\006volume\022\"\012\004time\030\004 \001(\013" +
      "2\016.proto.FTInt64R\004time\022.\012\012mergeTimes\030\005 \001(" +
      "\0132\016.proto.FTInt64R\012mergeTimes\022\036\012\012mergedVols" +
      "\030\006 \001(\011R\012mergedVols\"w\012\014TickResponse\022\036" +
      "\012\012contractId\030\001 \001(\011R\012contractId\022%\012\005it" +
      "ems\030\002 \003(\0132\017.proto.TickItemR\005items\022 \012\013pr" +
      "iceOffset\030\003 \001(\005R\013priceOffset*#\012\006Action\022" +
      "\012\012\006FT_ALL\020\000\022\015\012\011FT_DELETE\020\001B,\012" +
      "\033com.quaroza.data.data.protoB\015QuotesMessageb\006proto3"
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
        new Descriptors.FileDescriptor[]{Common.getDescriptor(), MarketCommon.getDescriptor()}, assigner);
    internal_static_proto_LoginRequest_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_proto_LoginRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_LoginRequest_descriptor, new String[]{"AccessToken"});
    internal_static_proto_LoginResponse_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_proto_LoginResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_LoginResponse_descriptor, new String[]{"Code"});
    internal_static_proto_MarketPriceRequest_descriptor = getDescriptor().getMessageTypes().get(2);
    internal_static_proto_MarketPriceRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_MarketPriceRequest_descriptor, new String[]{"Action", "ContractIds"});
    internal_static_proto_MarketPriceItem_descriptor = getDescriptor().getMessageTypes().get(3);
    internal_static_proto_MarketPriceItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_MarketPriceItem_descriptor, new String[]{"ContractId", "PriceOffset", "LastPrice", "Vwap", "Newvol", "Bid", "Ask", "Bidvol", "Askvol", "Volume", "Position", "PrePosition", "Open", "High", "Low", "Settlement", "PreSettlement", "PreClose", "LimitUp", "LimitDown", "Time"});
    internal_static_proto_MarketPriceResponse_descriptor = getDescriptor().getMessageTypes().get(4);
    internal_static_proto_MarketPriceResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_MarketPriceResponse_descriptor, new String[]{"Items"});
    internal_static_proto_MarketPriceBriefRequest_descriptor = getDescriptor().getMessageTypes().get(5);
    internal_static_proto_MarketPriceBriefRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_MarketPriceBriefRequest_descriptor, new String[]{"Action", "ContractIds"});
    internal_static_proto_MarketPriceBriefItem_descriptor = getDescriptor().getMessageTypes().get(6);
    internal_static_proto_MarketPriceBriefItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_MarketPriceBriefItem_descriptor, new String[]{"ContractId", "PriceOffset", "LastPrice", "PreSettlement", "PreClose", "Time"});
    internal_static_proto_MarketPriceBriefResponse_descriptor = getDescriptor().getMessageTypes().get(7);
    internal_static_proto_MarketPriceBriefResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_MarketPriceBriefResponse_descriptor, new String[]{"Items"});
    internal_static_proto_KRequestItem_descriptor = getDescriptor().getMessageTypes().get(8);
    internal_static_proto_KRequestItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_KRequestItem_descriptor, new String[]{"ContractId", "Period"});
    internal_static_proto_KRequest_descriptor = getDescriptor().getMessageTypes().get(9);
    internal_static_proto_KRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_KRequest_descriptor, new String[]{"Action", "Items"});
    internal_static_proto_KItem_descriptor = getDescriptor().getMessageTypes().get(10);
    internal_static_proto_KItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_KItem_descriptor, new String[]{"Open", "Close", "High", "Low", "Settlment", "Volume", "Position", "Time", "LastTime"});
    internal_static_proto_KResponse_descriptor = getDescriptor().getMessageTypes().get(11);
    internal_static_proto_KResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_KResponse_descriptor, new String[]{"ContractId", "Period", "Items", "PriceOffset"});
    internal_static_proto_TrendRequest_descriptor = getDescriptor().getMessageTypes().get(12);
    internal_static_proto_TrendRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_TrendRequest_descriptor, new String[]{"Action", "ContractIds"});
    internal_static_proto_TrendItem_descriptor = getDescriptor().getMessageTypes().get(13);
    internal_static_proto_TrendItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_TrendItem_descriptor, new String[]{"Price", "Vwap", "Volume", "Time"});
    internal_static_proto_TrendResponse_descriptor = getDescriptor().getMessageTypes().get(14);
    internal_static_proto_TrendResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_TrendResponse_descriptor, new String[]{"ContractId", "Items", "PriceOffset", "AvgPriceOffset"});
    internal_static_proto_TickRequest_descriptor = getDescriptor().getMessageTypes().get(15);
    internal_static_proto_TickRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_TickRequest_descriptor, new String[]{"Action", "ContractIds"});
    internal_static_proto_TickItem_descriptor = getDescriptor().getMessageTypes().get(16);
    internal_static_proto_TickItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_TickItem_descriptor, new String[]{"Id", "Price", "Volume", "Time", "MergeTimes", "MergedVols"});
    internal_static_proto_TickResponse_descriptor = getDescriptor().getMessageTypes().get(17);
    internal_static_proto_TickResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_proto_TickResponse_descriptor, new String[]{"ContractId", "Items", "PriceOffset"});
    Common.getDescriptor();
    MarketCommon.getDescriptor();
  }
}
