/*
 * Defines the protocol-buffer messages for a login exchange, a read request that carries message
 * IDs, and a response that carries a status code and a list of message items, along with the
 * Platform enum. Each message class is immutable. It parses itself from a CodedInputStream in a
 * private constructor reached through its PARSER, and writes itself back through writeTo, with the
 * byte count cached by getSerializedSize. Each message has a nested Builder that holds mutable
 * state, copies shared lists and maps before its first write, and hands them over frozen in
 * buildPartial. A static block at the end builds the file descriptor from an embedded serialized
 * form and looks up each message's descriptor and field accessor table by position; the reflective
 * accessors depend on these. Unrecognized fields met while parsing are skipped and not kept.
 */
package com.quaroza.data.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.WireFormat;
import com.quaroza.data.data.proto.Common.FTBoolean;
import com.quaroza.data.data.proto.Common.FTBooleanOrBuilder;
import com.quaroza.data.data.proto.Common.FTInt64;
import com.quaroza.data.data.proto.Common.FTInt64OrBuilder;
import com.quaroza.data.data.proto.Common.FTString;
import com.quaroza.data.data.proto.Common.FTStringOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Internal;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MapEntry;
import com.google.protobuf.Message;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

/**
 * Outer holder for every message, builder and enum below, plus the shared descriptor state; the
 * private constructor below means it is never instantiated.
 */
public final class InfoMessageProtobuf {

  private InfoMessageProtobuf() {
  }

  /**
   * Forwards the full registry as its lite supertype; this file declares no extensions, so neither
   * overload registers anything.
   */
  public static void registerAllExtensions(
          ExtensionRegistry registry) {
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }

  /**
   * Returns the file descriptor that the assigner callback in the static block at the end of this
   * class stores. Every message's getDescriptor and Platform.getDescriptor resolve their
   * descriptors from it.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Read-only view shared by LoginRequest and its Builder, so code that only reads can accept
   * either. Each enum field is offered both as its raw wire int and as a typed constant, and the
   * typed form maps unknown numbers to UNRECOGNIZED.
   */
  public interface LoginRequestOrBuilder extends
          MessageOrBuilder {

    String getToken();
    ByteString
    getTokenBytes();

    int getPlatformValue();
    Platform getPlatform();

    int getLangValue();
    Common.FTLang getLang();
  }

  /**
   * Read-only view shared by LoginResponse and its Builder; the code is available as a String and
   * as its UTF-8 bytes.
   */
  public interface LoginResponseOrBuilder extends
      MessageOrBuilder {

    String getCode();
    ByteString
    getCodeBytes();
  }

  /**
   * Read view of the repeated message-ID strings; valid indexes run from 0 to
   * getMessageIdListCount() minus one, and any other index fails in the underlying list.
   */
  public interface ReadRequestOrBuilder extends
      MessageOrBuilder {
    List<String> getMessageIdListList();
    int getMessageIdListCount();
    String getMessageIdList(int index);
    ByteString
    getMessageIdListBytes(int index);
  }

  /**
   * hasCode separates an absent code from a present but empty one, because getCode returns the
   * default FTString when the code is absent and never returns null.
   */
  public interface MessageResponseOrBuilder extends
      MessageOrBuilder {

    boolean hasCode();
    Common.FTString getCode();
    Common.FTStringOrBuilder getCodeOrBuilder();

    List<MessageItem>
    getMessageItemsList();
    MessageItem getMessageItems(int index);
    int getMessageItemsCount();
    List<? extends MessageItemOrBuilder>
    getMessageItemsOrBuilderList();
    MessageItemOrBuilder getMessageItemsOrBuilder(
            int index);
  }

  /**
   * Every singular field here is a wrapper message with has, get and getOrBuilder forms. The two
   * string maps offer count, contains, OrDefault and OrThrow lookups, and the deprecated
   * getAttribs and getExtras return the same maps as the Map-suffixed forms.
   */
  public interface MessageItemOrBuilder extends
          MessageOrBuilder {

    boolean hasMessageId();
    Common.FTString getMessageId();
    Common.FTStringOrBuilder getMessageIdOrBuilder();

    boolean hasTitle();
    Common.FTString getTitle();
    Common.FTStringOrBuilder getTitleOrBuilder();

    boolean hasContent();
    Common.FTString getContent();
    Common.FTStringOrBuilder getContentOrBuilder();

    boolean hasBusinessType();
    Common.FTString getBusinessType();
    Common.FTStringOrBuilder getBusinessTypeOrBuilder();

    int getAttribsCount();
    boolean containsAttribs(
            String key);

    @Deprecated
    Map<String, String>
    getAttribs();

    Map<String, String>
    getAttribsMap();

    String getAttribsOrDefault(
            String key,
            String defaultValue);

    String getAttribsOrThrow(
            String key);

    boolean hasAckRequired();
    Common.FTBoolean getAckRequired();
    Common.FTBooleanOrBuilder getAckRequiredOrBuilder();

    boolean hasMessageTime();
    Common.FTInt64 getMessageTime();
    Common.FTInt64OrBuilder getMessageTimeOrBuilder();

    boolean hasSendTime();
    Common.FTInt64 getSendTime();
    Common.FTInt64OrBuilder getSendTimeOrBuilder();

    boolean hasCategoryId();
    Common.FTString getCategoryId();
    Common.FTStringOrBuilder getCategoryIdOrBuilder();

    int getExtrasCount();
    boolean containsExtras(
            String key);

    @Deprecated
    Map<String, String>
    getExtras();

    Map<String, String>
    getExtrasMap();

    String getExtrasOrDefault(
            String key,
            String defaultValue);

    String getExtrasOrThrow(
            String key);
  }

  /**
   * Client platform carried in LoginRequest field 2. Wire numbers 0 to 2 map to the named
   * constants, and UNRECOGNIZED stands for any other number read from input; it carries -1, which
   * getNumber refuses to expose.
   */
  public enum Platform
          implements ProtocolMessageEnum {

    /**
     * Declaration order fixes the ordinals 0 to 3, and getValueDescriptor and the VALUES lookup
     * below depend on those ordinals.
     */
    PC(0),
    Android(1),
    iOS(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * Integer forms of the numbers, usable as switch labels; they match the values passed to each
     * constant's constructor.
     */
    public static final int PC_VALUE = 0;

    public static final int Android_VALUE = 1;
    public static final int iOS_VALUE = 2;


    /**
     * Throws for UNRECOGNIZED so its -1 placeholder can never reach the wire;
     * LoginRequest.Builder.setPlatform calls this, so passing UNRECOGNIZED there fails here.
     */
    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }


    /**
     * Alias of forNumber that LoginRequest.getPlatform still calls, which is why the deprecation
     * warning is suppressed there.
     */
    @Deprecated
    public static Platform valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant and returns null, not UNRECOGNIZED, for any other number;
     * for example 5 gives null. Callers such as getPlatform turn that null into UNRECOGNIZED.
     */
    public static Platform forNumber(int value) {
      switch (value) {
        case 0: return PC;
        case 1: return Android;
        case 2: return iOS;
        default: return null;
      }
    }

    /**
     * Lookup object the protobuf runtime uses to turn numbers into constants; it delegates to
     * forNumber, so unknown numbers give null here as well.
     */
    public static Internal.EnumLiteMap<Platform>
    internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        Platform> internalValueMap =
          new Internal.EnumLiteMap<Platform>() {
            @Override
            public Platform findValueByNumber(int number) {
              return Platform.forNumber(number);
            }
          };

    @Override
    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
      // Indexes the descriptor's value list by ordinal, so the constant order must match the enum
      // values in the file descriptor.
      return getDescriptor().getValues().get(ordinal());
    }

    @Override
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
      return getDescriptor();
    }

    /**
     * This enum is the first enum type of the file descriptor, which is why index 0 is used; the
     * index must stay in step with the descriptor data.
     */
    public static final Descriptors.EnumDescriptor
    getDescriptor() {
      return InfoMessageProtobuf.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached copy of values(), because each values() call allocates a new array; valueOf below
     * indexes it by descriptor index.
     */
    private static final Platform[] VALUES = values();

    /**
     * Rejects a descriptor that belongs to another enum type. Index -1 maps to UNRECOGNIZED; any
     * other index is used directly as the ordinal into VALUES.
     */
    public static Platform valueOf(
            Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
                "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    Platform(int value) {
      this.value = value;
    }


  }

  /**
   * Immutable message with one string field, code, which is field number 1. The string is held as
   * either a String or a ByteString and is converted lazily in whichever direction a caller needs.
   */
  public static final class LoginResponse extends
      GeneratedMessageV3 implements
          LoginResponseOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Used only by Builder.buildPartial, which then copies the field values straight into the new
   * object.
   */
  private LoginResponse(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Builds the empty message; code starts as the empty string, the proto3 default, which writeTo
     * leaves off the wire.
     */
    private LoginResponse() {
      code_ = "";
    }

    /**
     * Always reports an empty set. The parsing constructor skips unrecognized tags instead of
     * storing them, and the Builder's unknown-field setters ignore their argument.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until the end of input (tag 0), or until skipField returns false on an end-group
     * tag. Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited code string. If
     * field 1 appears twice, the later value overwrites the earlier one, and any other tag is
     * skipped.
     */
    private LoginResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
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
              // Decodes the bytes into a String at parse time, so getCode can return it later
              // without converting.
              String s = input.readString();

              code_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so
        // Builder.mergeFrom(CodedInputStream, ...) can still merge the fields read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps a plain I/O failure in the protobuf exception type, with the same partial message
        // attached.
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so extension state is frozen before the message
        // can escape through either path.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the outer static block looked up by position.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return InfoMessageProtobuf.internal_static_proto_LoginResponse_descriptor;
    }

    /**
     * On first use, ensureFieldAccessorsInitialized binds the reflective accessors to this class
     * and its Builder, using the field-name list given in the outer static block.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return InfoMessageProtobuf.internal_static_proto_LoginResponse_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      LoginResponse.class, Builder.class);
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The getters swap in the converted form, and volatile
     * makes the swapped reference visible to other threads. Both forms carry the same text, so a
     * race only repeats a conversion.
     */
    private volatile Object code_;

    /**
     * When code_ holds bytes, decodes them as UTF-8 once and stores the String back, so later
     * calls take the fast branch.
     */
    @Override
    public String getCode() {
      Object ref = code_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        code_ = s;
        return s;
      }
    }

    /**
     * The reverse of getCode: encodes a stored String to UTF-8 once and keeps the ByteString.
     * writeTo and getSerializedSize call this before writing, so the bytes are ready when
     * writeString runs.
     */
    @Override
    public ByteString
    getCodeBytes() {
      Object ref = code_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                    (String) ref);
        code_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized; this type has no
     * required fields, and the code shown only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes field 1 only when the code is non-empty, because proto3 leaves default values off the
     * wire; an empty code serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (!getCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, code_);
      }
    }

    /**
     * Caches the result in memoizedSize, where -1 means not computed. The condition matches
     * writeTo; for example, the code "ok" costs one tag byte, one length byte and two data bytes,
     * 4 in all.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!getCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, code_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Any object that is not a LoginResponse falls back to the superclass comparison; otherwise
     * only the decoded code strings are compared.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof LoginResponse)) {
        return super.equals(obj);
      }
      LoginResponse other = (LoginResponse) obj;

      boolean result = true;
      result = result && getCode()
              .equals(other.getCode());
      return result;
    }

    /**
     * Mixes in the descriptor hash, the field number and the value with fixed multipliers, then
     * caches the result. 0 means not yet computed, so a hash that happens to be 0 is recomputed on
     * every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seed value. For example, after the next line the hash is 779 plus the descriptor's hash,
      // because 19 times 41 is 779.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + CODE_FIELD_NUMBER;
      hash = (53 * hash) + getCode().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parse overload goes through PARSER, which runs the private parsing constructor; the
     * ByteString and byte-array forms throw InvalidProtocolBufferException on malformed input.
     */
    public static LoginResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static LoginResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LoginResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static LoginResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream forms go through parseWithIOException, which reports I/O failures as IOException
     * instead of the protobuf exception.
     */
    public static LoginResponse parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static LoginResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can follow each other on one stream.
     */
    public static LoginResponse parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    public static LoginResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static LoginResponse parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static LoginResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Starts from the default instance, whose toBuilder returns a fresh Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Returns a builder pre-filled by merging the prototype; only a non-empty code is copied
     * across.
     */
    public static Builder newBuilder(
            LoginResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Skips the merge for the default instance, which has nothing to copy; any other message is
     * merged into a fresh Builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a nested builder that reports its changes to the given parent builder through
     * onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of LoginResponse. build and buildPartial copy the current code into a
     * new message, and the builder stays usable afterwards.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            LoginResponseOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return InfoMessageProtobuf.internal_static_proto_LoginResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return InfoMessageProtobuf.internal_static_proto_LoginResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        LoginResponse.class, Builder.class);
      }

      private Builder() {
        // Does nothing useful here, since this message has no sub-message fields that would need
        // field builders.
        maybeForceBuilderInitialization();
      }

      private Builder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      /**
       * Resets code to the proto3 default, so a later build yields a message whose writeTo emits
       * nothing.
       */
      @Override
      public Builder clear() {
        super.clear();
        code_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return InfoMessageProtobuf.internal_static_proto_LoginResponse_descriptor;
      }

      @Override
      public LoginResponse getDefaultInstanceForType() {
        return LoginResponse.getDefaultInstance();
      }

      /**
       * Throws when isInitialized fails; with no required fields that check passes for every
       * message built here, so build and buildPartial return the same result.
       */
      @Override
      public LoginResponse build() {
        LoginResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the code reference as it stands, String or ByteString; both types are immutable, so
       * the builder and the message can share it. onBuilt notifies a parent builder, if there is
       * one.
       */
      @Override
      public LoginResponse buildPartial() {
        LoginResponse result = new LoginResponse(this);
        result.code_ = code_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor
                      oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Uses the typed merge for a LoginResponse, and the superclass's descriptor-driven merge for
       * any other message type.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof LoginResponse) {
          return mergeFrom((LoginResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Proto3 merge rule: a field left at its default in other does not overwrite this builder's
       * value, so an empty code never replaces a non-empty one. Merging the default instance
       * returns at once.
       */
      public Builder mergeFrom(LoginResponse other) {
        if (other == LoginResponse.getDefaultInstance()) {
          return this;
        }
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

      /**
       * Parses a whole message first and then merges it. If parsing fails, the finally block still
       * merges the partial message taken from the exception before the unwrapped error propagates,
       * so fields read before the error are kept.
       */
      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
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

      /**
       * Uses the same dual String or ByteString form as the message field, converted lazily by the
       * two getters below.
       */
      private Object code_ = "";

      @Override
      public String getCode() {
        Object ref = code_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          code_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString
      getCodeBytes() {
        Object ref = code_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                      (String) ref);
          code_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Null is rejected; an empty string is accepted and has the same effect as clearCode.
       */
      public Builder setCode(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        code_ = value;
        onChanged();
        return this;
      }

      /**
       * Takes the default instance's value rather than a literal, so the builder's default and the
       * message's default cannot drift apart.
       */
      public Builder clearCode() {

        code_ = getDefaultInstance().getCode();
        onChanged();
        return this;
      }

      /**
       * checkByteStringIsUtf8 rejects invalid UTF-8 before the bytes are stored, so getCode can
       * decode whatever is kept here.
       */
      public Builder setCodeBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        code_ = value;
        onChanged();
        return this;
      }

      /**
       * Ignores the given set; together with the message's getUnknownFields, this keeps unknown
       * fields out of every LoginResponse.
       */
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * Shared empty message, created once when the class loads; getDefaultInstance, newBuilder and
     * the merge shortcuts compare against this exact object by identity.
     */
    private static final LoginResponse DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new LoginResponse();
    }

    public static LoginResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The single parser behind every parseFrom overload; parsePartialFrom builds the message
     * straight from the stream through the private constructor.
     */
    private static final Parser<LoginResponse>
            PARSER = new AbstractParser<LoginResponse>() {
      @Override
      public LoginResponse parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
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

  /**
   * Immutable login message with a token string (field 1), a platform enum (field 2) and a
   * language enum (field 3). The enums are stored as raw ints, so a number this code does not know
   * survives a parse and is written back unchanged.
   */
  public static final class LoginRequest extends
      GeneratedMessageV3 implements
          LoginRequestOrBuilder {
  private static final long serialVersionUID = 0L;

  private LoginRequest(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Defaults are an empty token and number 0 for both enums; for platform, 0 is PC.
     */
    private LoginRequest() {
      token_ = "";
      platform_ = 0;
      lang_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Runs the same tag loop as LoginResponse, with two more varint fields: tag 16 is field 2 (2
     * << 3 | 0) and tag 24 is field 3 (3 << 3 | 0). Both are read with readEnum, and the raw ints
     * are stored unchecked.
     */
    private LoginRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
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
              String s = input.readString();

              token_ = s;
              break;
            }
            // Stores the raw number even when Platform has no constant for it; for example, 9 is
            // kept and later reads back as UNRECOGNIZED.
            case 16: {
              int rawValue = input.readEnum();

              platform_ = rawValue;
              break;
            }
            case 24: {
              int rawValue = input.readEnum();

              lang_ = rawValue;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return InfoMessageProtobuf.internal_static_proto_LoginRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return InfoMessageProtobuf.internal_static_proto_LoginRequest_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      LoginRequest.class, Builder.class);
    }

    public static final int TOKEN_FIELD_NUMBER = 1;
    /**
     * Same dual String or ByteString storage, with lazy conversion, as LoginResponse's code field.
     */
    private volatile Object token_;

    @Override
    public String getToken() {
      Object ref = token_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        token_ = s;
        return s;
      }
    }

    @Override
    public ByteString
    getTokenBytes() {
      Object ref = token_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                    (String) ref);
        token_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    /**
     * Raw wire number of the platform; getPlatform maps it to a constant when asked.
     */
    private int platform_;

    @Override public int getPlatformValue() {
      return platform_;
    }

    /**
     * Unknown numbers come back as UNRECOGNIZED instead of null; for example, a stored 9 gives
     * UNRECOGNIZED here while getPlatformValue still returns 9.
     */
    @Override public Platform getPlatform() {
      @SuppressWarnings("deprecation")
      Platform result = Platform.valueOf(platform_);
      return result == null ? Platform.UNRECOGNIZED : result;
    }

    public static final int LANG_FIELD_NUMBER = 3;
    private int lang_;

    @Override public int getLangValue() {
      return lang_;
    }

    /**
     * Applies the same unknown-to-UNRECOGNIZED mapping to the language enum defined in Common.
     */
    @Override public Common.FTLang getLang() {
      @SuppressWarnings("deprecation")
      Common.FTLang result = Common.FTLang.valueOf(lang_);
      return result == null ? Common.FTLang.UNRECOGNIZED : result;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in number order, and only those that differ from their defaults: a non-empty
     * token, a platform other than PC's number, and a language other than ZH_CN's number. An
     * unknown raw number is written back as it is.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (!getTokenBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, token_);
      }
      if (platform_ != Platform.PC.getNumber()) {
        output.writeEnum(2, platform_);
      }
      if (lang_ != Common.FTLang.ZH_CN.getNumber()) {
        output.writeEnum(3, lang_);
      }
    }

    /**
     * Uses exactly the conditions of writeTo; the two must stay in step or the cached size would
     * not match the bytes written. For example, token "t" with platform Android and the language
     * left at ZH_CN gives 3 bytes for field 1 and 2 bytes for field 2 (tag plus varint 1), 5 in
     * all.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!getTokenBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, token_);
      }
      if (platform_ != Platform.PC.getNumber()) {
        size += CodedOutputStream.computeEnumSize(2, platform_);
      }
      if (lang_ != Common.FTLang.ZH_CN.getNumber()) {
        size += CodedOutputStream.computeEnumSize(3, lang_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the decoded token and the raw enum ints, so two messages holding the same unknown
     * platform number are equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof LoginRequest)) {
        return super.equals(obj);
      }
      LoginRequest other = (LoginRequest) obj;

      boolean result = true;
      result = result && getToken()
              .equals(other.getToken());
      result = result && platform_ == other.platform_;
      result = result && lang_ == other.lang_;
      return result;
    }

    /**
     * Mixes in each field number before its value, so equal values in different fields hash
     * differently; the result is cached, with 0 meaning not computed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getToken().hashCode();
      hash = (37 * hash) + PLATFORM_FIELD_NUMBER;
      hash = (53 * hash) + platform_;
      hash = (37 * hash) + LANG_FIELD_NUMBER;
      hash = (53 * hash) + lang_;
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static LoginRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static LoginRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LoginRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static LoginRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LoginRequest parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static LoginRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LoginRequest parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    public static LoginRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static LoginRequest parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static LoginRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            LoginRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Mutable form of LoginRequest. The enum setters take either a raw int (setPlatformValue,
     * setLangValue) or a typed constant.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            LoginRequestOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return InfoMessageProtobuf.internal_static_proto_LoginRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return InfoMessageProtobuf.internal_static_proto_LoginRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        LoginRequest.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      /**
       * Returns to an empty token and number 0 for both enums, matching the defaults of the
       * message's no-argument constructor.
       */
      @Override
      public Builder clear() {
        super.clear();
        token_ = "";

        platform_ = 0;

        lang_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return InfoMessageProtobuf.internal_static_proto_LoginRequest_descriptor;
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

      /**
       * Copies the three fields into a new message. The token reference is shared because String
       * and ByteString are both immutable.
       */
      @Override
      public LoginRequest buildPartial() {
        LoginRequest result = new LoginRequest(this);
        result.token_ = token_;
        result.platform_ = platform_;
        result.lang_ = lang_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(
              Descriptors.OneofDescriptor
                      oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof LoginRequest) {
          return mergeFrom((LoginRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the non-default values of other: a non-empty token, and platform or lang when
       * they are non-zero. For example, merging a message with platform 0 into a builder holding
       * iOS leaves iOS in place.
       */
      public Builder mergeFrom(LoginRequest other) {
        if (other == LoginRequest.getDefaultInstance()) {
          return this;
        }
        if (!other.getToken().isEmpty()) {
          token_ = other.token_;
          onChanged();
        }
        if (other.platform_ != 0) {
          // Goes through the setter rather than assigning directly, so that onChanged fires.
          setPlatformValue(other.getPlatformValue());
        }
        if (other.lang_ != 0) {
          setLangValue(other.getLangValue());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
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

      private Object token_ = "";

      @Override
      public String getToken() {
        Object ref = token_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          token_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString
      getTokenBytes() {
        Object ref = token_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                      (String) ref);
          token_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setToken(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        token_ = value;
        onChanged();
        return this;
      }

      public Builder clearToken() {

        token_ = getDefaultInstance().getToken();
        onChanged();
        return this;
      }

      public Builder setTokenBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        token_ = value;
        onChanged();
        return this;
      }

      private int platform_ = 0;

      /**
       * Returns the stored int unchanged, including numbers Platform has no constant for.
       */
      @Override public int getPlatformValue() {
        return platform_;
      }

      /**
       * Stores any int without checking; an unknown number is kept and reads back as UNRECOGNIZED
       * from getPlatform.
       */
      public Builder setPlatformValue(int value) {
        platform_ = value;
        onChanged();
        return this;
      }

      @Override public Platform getPlatform() {
        @SuppressWarnings("deprecation")
        Platform result = Platform.valueOf(platform_);
        return result == null ? Platform.UNRECOGNIZED : result;
      }

      /**
       * Rejects null; passing UNRECOGNIZED throws IllegalArgumentException from getNumber, so only
       * known constants can be set through this method.
       */
      public Builder setPlatform(Platform value) {
        if (value == null) {
          throw new NullPointerException();
        }

        platform_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Resets to 0, the PC number and the proto3 default, so writeTo leaves the field off the
       * wire.
       */
      public Builder clearPlatform() {

        platform_ = 0;
        onChanged();
        return this;
      }

      private int lang_ = 0;

      @Override public int getLangValue() {
        return lang_;
      }

      /**
       * Stores any int without checking, just as setPlatformValue does.
       */
      public Builder setLangValue(int value) {
        lang_ = value;
        onChanged();
        return this;
      }

      @Override public Common.FTLang getLang() {
        @SuppressWarnings("deprecation")
        Common.FTLang result = Common.FTLang.valueOf(lang_);
        return result == null ? Common.FTLang.UNRECOGNIZED : result;
      }

      /**
       * Applies the same checks as setPlatform, through Common.FTLang's getNumber.
       */
      public Builder setLang(Common.FTLang value) {
        if (value == null) {
          throw new NullPointerException();
        }

        lang_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Resets to 0, the value that mergeFrom treats as unset.
       */
      public Builder clearLang() {

        lang_ = 0;
        onChanged();
        return this;
      }

      /**
       * Ignores the given set, so unknown fields never reach a built LoginRequest.
       */
      @Override
      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return this;
      }

    }

    /**
     * Shared empty LoginRequest that the identity checks in toBuilder and mergeFrom compare
     * against.
     */
    private static final LoginRequest DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new LoginRequest();
    }

    public static LoginRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser used by every LoginRequest parseFrom overload and by Builder.mergeFrom.
     */
    private static final Parser<LoginRequest>
            PARSER = new AbstractParser<LoginRequest>() {
      @Override
      public LoginRequest parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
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

  /**
   * Immutable message with one repeated string field, number 1, that lists message IDs. The list
   * is a LazyStringList, which holds each entry as a String or a ByteString and converts it on
   * access.
   */
  public static final class ReadRequest extends GeneratedMessageV3 implements ReadRequestOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance. Its list is the shared LazyStringArrayList.EMPTY, which nothing may
     * add to.
     */
    private static final ReadRequest DEFAULT_INSTANCE = new ReadRequest();
    /**
     * Parser for every ReadRequest parseFrom overload; it delegates to the private parsing
     * constructor.
     */
    private static final Parser<ReadRequest> PARSER = new AbstractParser<ReadRequest>() {
      @Override
      public ReadRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new ReadRequest(input, extensionRegistry);
      }
    };

    private ReadRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts with the shared immutable empty list; parsing swaps in a private list only when the
     * first element arrives.
     */
    private ReadRequest() {
      messageIdList_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Each tag 10 (field 1, length-delimited) appends one string. Bit value 1 of
     * mutable_bitField0_ records that a private list has replaced EMPTY, so the swap happens only
     * once. The finally block freezes the list whether or not parsing succeeded, so a partial
     * message handed out through the exception is read-only as well.
     */
    private ReadRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            default:
              if (!input.skipField(tag)) {
                done = true;
              }

              break;
            case 10:
              String s = input.readString();
              // On the first element, replaces the shared EMPTY list with a new list owned by this
              // message before adding.
              if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                this.messageIdList_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              this.messageIdList_.add(s);
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Only a list this constructor created needs freezing; EMPTY is left untouched.
        if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
          this.messageIdList_ = this.messageIdList_.getUnmodifiableView();
        }
        this.makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return InfoMessageProtobuf.internal_static_proto_ReadRequest_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return InfoMessageProtobuf.internal_static_proto_ReadRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ReadRequest.class, Builder.class);
    }

    public static final int MESSAGE_ID_LIST_FIELD_NUMBER = 1;
    /**
     * Unmodifiable once construction is complete; getMessageIdListList hands it out directly.
     */
    private LazyStringList messageIdList_;

    public ProtocolStringList getMessageIdListList() {
      return this.messageIdList_;
    }

    public int getMessageIdListCount() {
      return this.messageIdList_.size();
    }

    public String getMessageIdList(int index) {
      return this.messageIdList_.get(index);
    }

    /**
     * Returns the UTF-8 bytes of the entry at index; the lazy list converts a stored String on
     * demand.
     */
    public ByteString getMessageIdListBytes(int index) {
      return this.messageIdList_.getByteString(index);
    }

    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    /**
     * Writes each entry with its own field-1 tag, in list order. getRaw passes along whichever
     * form is stored, String or ByteString, without converting it first. An empty list writes
     * nothing.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < this.messageIdList_.size(); ++i) {
        GeneratedMessageV3.writeString(output, 1, this.messageIdList_.getRaw(i));
      }

    }

    /**
     * Sums the length prefix and the bytes of each entry, then adds one tag byte per entry,
     * because the tag of field 1 fits in a single byte. For example, the IDs "ab" and "c" give
     * (1+2) + (1+1) + 2 tag bytes = 7.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;

        for (int i = 0; i < this.messageIdList_.size(); ++i) {
          size += computeStringSizeNoTag(this.messageIdList_.getRaw(i));
        }

        // Adds zero; the tag bytes are counted on the next line, one per entry.
        size += 0;
        size += 1 * this.getMessageIdListList().size();
        this.memoizedSize = size;
        return size;
      }
    }

    /**
     * List equality compares entries in order, so the same IDs in a different order make two
     * messages unequal.
     */
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof ReadRequest)) {
        return super.equals(obj);
      } else {
        ReadRequest other = (ReadRequest) obj;
        boolean result = true;
        result = result && this.getMessageIdListList().equals(other.getMessageIdListList());
        return result;
      }
    }

    /**
     * Field 1 contributes only when the list is non-empty, so an empty list hashes as if the field
     * were absent.
     */
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        if (this.getMessageIdListCount() > 0) {
          hash = 37 * hash + 1;
          hash = 53 * hash + this.getMessageIdListList().hashCode();
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    /**
     * Parses a complete ReadRequest from a ByteString; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static ReadRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ReadRequest) PARSER.parseFrom(data);
    }

    public static ReadRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ReadRequest) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReadRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ReadRequest) PARSER.parseFrom(data);
    }

    public static ReadRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ReadRequest) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ReadRequest parseFrom(InputStream input) throws IOException {
      return (ReadRequest) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ReadRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ReadRequest) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ReadRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (ReadRequest) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ReadRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ReadRequest) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ReadRequest parseFrom(CodedInputStream input) throws IOException {
      return (ReadRequest) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ReadRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ReadRequest) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's IDs into a fresh builder; mergeFrom adopts the prototype's list
     * without copying it until the first write.
     */
    public static Builder newBuilder(ReadRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Skips merging for the default instance, whose list is empty.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static ReadRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ReadRequest> parser() {
      return PARSER;
    }

    public Parser<ReadRequest> getParserForType() {
      return PARSER;
    }

    public ReadRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Bit value 1 of bitField0_ means messageIdList_ is this builder's own mutable list. While the
     * bit is clear, the list may be shared with EMPTY, a built message or a merged message, and it
     * must be copied before any write.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReadRequestOrBuilder {
      private int bitField0_;
      private LazyStringList messageIdList_;

      public static final Descriptors.Descriptor getDescriptor() {
        return InfoMessageProtobuf.internal_static_proto_ReadRequest_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return InfoMessageProtobuf.internal_static_proto_ReadRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(ReadRequest.class, Builder.class);
      }

      /**
       * Starts on the shared EMPTY list with the ownership bit clear, so the first add makes a
       * copy.
       */
      private Builder() {
        this.messageIdList_ = LazyStringArrayList.EMPTY;
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.messageIdList_ = LazyStringArrayList.EMPTY;
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }

      }

      /**
       * Drops back to the shared EMPTY list and clears the ownership bit; &= -2 keeps every bit
       * except the lowest, so the next add copies again.
       */
      public Builder clear() {
        super.clear();
        this.messageIdList_ = LazyStringArrayList.EMPTY;
        this.bitField0_ &= -2;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return InfoMessageProtobuf.internal_static_proto_ReadRequest_descriptor;
      }

      public ReadRequest getDefaultInstanceForType() {
        return ReadRequest.getDefaultInstance();
      }

      public ReadRequest build() {
        ReadRequest result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * If the builder owns its list, freezes it to an unmodifiable view and clears the ownership
       * bit. The message and the builder then share that frozen list, and the builder copies it
       * before its next change.
       */
      public ReadRequest buildPartial() {
        ReadRequest result = new ReadRequest(this);
        int from_bitField0_ = this.bitField0_;
        if ((this.bitField0_ & 1) == 1) {
          this.messageIdList_ = this.messageIdList_.getUnmodifiableView();
          this.bitField0_ &= -2;
        }

        result.messageIdList_ = this.messageIdList_;
        this.onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder) super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof ReadRequest) {
          return this.mergeFrom((ReadRequest) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * When this builder's list is empty, it adopts other's list and clears the ownership bit,
       * avoiding a copy. Otherwise it makes its own list writable and appends other's entries
       * after its own; for example, [a] merged with [b, c] gives [a, b, c].
       */
      public Builder mergeFrom(ReadRequest other) {
        if (other == ReadRequest.getDefaultInstance()) {
          return this;
        } else {
          if (!other.messageIdList_.isEmpty()) {
            if (this.messageIdList_.isEmpty()) {
              this.messageIdList_ = other.messageIdList_;
              this.bitField0_ &= -2;
            } else {
              this.ensureMessageIdListIsMutable();
              this.messageIdList_.addAll(other.messageIdList_);
            }

            this.onChanged();
          }

          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Follows the same parse-then-merge pattern as LoginResponse.Builder: IDs read before a
       * failure are still appended before the error is rethrown.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ReadRequest parsedMessage = null;

        try {
          parsedMessage = (ReadRequest) ReadRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ReadRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      /**
       * Copy on write: copies the current list into a new LazyStringArrayList and sets the
       * ownership bit, only on the first write; later writes go straight to the copy.
       */
      private void ensureMessageIdListIsMutable() {
        if ((this.bitField0_ & 1) != 1) {
          this.messageIdList_ = new LazyStringArrayList(this.messageIdList_);
          this.bitField0_ |= 1;
        }

      }

      /**
       * Returns an unmodifiable view, so callers cannot change the builder's list except through
       * the builder's own methods.
       */
      public ProtocolStringList getMessageIdListList() {
        return this.messageIdList_.getUnmodifiableView();
      }

      public int getMessageIdListCount() {
        return this.messageIdList_.size();
      }

      public String getMessageIdList(int index) {
        return this.messageIdList_.get(index);
      }

      public ByteString getMessageIdListBytes(int index) {
        return this.messageIdList_.getByteString(index);
      }

      /**
       * Replaces the entry at index. Null throws, and an index outside 0 to count minus one fails
       * in the list.
       */
      public Builder setMessageIdList(int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.ensureMessageIdListIsMutable();
          this.messageIdList_.set(index, value);
          this.onChanged();
          return this;
        }
      }

      /**
       * Appends one ID after copying a shared list if needed; null throws before the list is
       * touched.
       */
      public Builder addMessageIdList(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.ensureMessageIdListIsMutable();
          this.messageIdList_.add(value);
          this.onChanged();
          return this;
        }
      }

      /**
       * Appends all the values, in iteration order, after making the list writable.
       */
      public Builder addAllMessageIdList(Iterable<String> values) {
        this.ensureMessageIdListIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.messageIdList_);
        this.onChanged();
        return this;
      }

      /**
       * Returns to the shared EMPTY list rather than clearing in place, so a frozen list that a
       * built message shares is left intact.
       */
      public Builder clearMessageIdList() {
        this.messageIdList_ = LazyStringArrayList.EMPTY;
        this.bitField0_ &= -2;
        this.onChanged();
        return this;
      }

      /**
       * The bytes must be valid UTF-8; the check runs before the list is touched, so a bad value
       * leaves the builder unchanged.
       */
      public Builder addMessageIdListBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          ReadRequest.checkByteStringIsUtf8(value);
          this.ensureMessageIdListIsMutable();
          this.messageIdList_.add(value);
          this.onChanged();
          return this;
        }
      }

      /**
       * Ignores the given set; ReadRequest keeps no unknown fields.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  /**
   * Immutable response with an optional FTString code (field 1) and a repeated list of MessageItem
   * (field 2). Because code is a message-typed field, null means absent, and hasCode and getCode
   * together distinguish absent from empty.
   */
  public static final class MessageResponse extends GeneratedMessageV3 implements MessageResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty response; its items list is Collections.emptyList and its code is absent.
     */
    private static final MessageResponse DEFAULT_INSTANCE = new MessageResponse();
    private static final Parser<MessageResponse> PARSER = new AbstractParser<MessageResponse>() {
      @Override
      public MessageResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new MessageResponse(input, extensionRegistry);
      }
    };
    private int bitField0_;

    private MessageResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts with the shared empty list; code_ stays null, which means absent.
     */
    private MessageResponse() {
      messageItems_ = Collections.emptyList();
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Tag 10 (field 1, length-delimited) reads a code. If a code was read earlier, the new one is
     * merged into it field by field rather than replacing it, which is how protobuf handles a
     * singular message field that appears twice. Tag 18 (field 2) appends one MessageItem, and the
     * finally block wraps the item list as unmodifiable.
     */
    private MessageResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
            default:
              if (!input.skipField(tag)) {
                done = true;
              }

              break;
            case 10:
              // A non-null subBuilder means a code was already read, so the new one must be merged
              // into it.
              FTString.Builder subBuilder = null;
              if (this.code_ != null) {
                subBuilder = this.code_.toBuilder();
              }

              this.code_ = (FTString) input.readMessage(FTString.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.code_);
                this.code_ = subBuilder.buildPartial();
              }
              break;
            case 18:
              // Bit value 2 marks that the shared empty list has been replaced by a private
              // ArrayList, so the swap happens only once.
              if ((mutable_bitField0_ & 2) != 2) {
                this.messageItems_ = new ArrayList<>();
                mutable_bitField0_ |= 2;
              }

              this.messageItems_.add(input.readMessage(MessageItem.parser(), extensionRegistry));
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if ((mutable_bitField0_ & 2) == 2) {
          this.messageItems_ = Collections.unmodifiableList(this.messageItems_);
        }

        this.makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return InfoMessageProtobuf.internal_static_proto_MessageResponse_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return InfoMessageProtobuf.internal_static_proto_MessageResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(MessageResponse.class, Builder.class);
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private FTString code_;

    /**
     * True only when a code was set or parsed; getCode then returns it, and otherwise returns the
     * default FTString.
     */
    public boolean hasCode() {
      return this.code_ != null;
    }

    public FTString getCode() {
      return this.code_ == null ? FTString.getDefaultInstance() : this.code_;
    }

    public FTStringOrBuilder getCodeOrBuilder() {
      return this.getCode();
    }

    public static final int MESSAGE_ITEMS_FIELD_NUMBER = 2;
    private List<MessageItem> messageItems_;

    /**
     * Returns the stored list without copying it.
     */
    public List<MessageItem> getMessageItemsList() {
      return this.messageItems_;
    }

    public List<? extends MessageItemOrBuilder> getMessageItemsOrBuilderList() {
      return this.messageItems_;
    }

    public int getMessageItemsCount() {
      return this.messageItems_.size();
    }

    public MessageItem getMessageItems(int index) {
      return (MessageItem) this.messageItems_.get(index);
    }

    public MessageItemOrBuilder getMessageItemsOrBuilder(int index) {
      return (MessageItemOrBuilder) this.messageItems_.get(index);
    }

    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    /**
     * Writes the code only when present; a present but empty code still produces a tag and a zero
     * length. Each item then follows as its own field-2 entry, in list order.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.code_ != null) {
        output.writeMessage(1, this.getCode());
      }

      for (int i = 0; i < this.messageItems_.size(); ++i) {
        output.writeMessage(2, this.messageItems_.get(i));
      }

    }

    /**
     * Uses the same conditions as writeTo. For example, a present but empty code costs 2 bytes, a
     * tag and a zero length, and each item costs one tag byte, a length varint and the item's own
     * size.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.code_ != null) {
          size += CodedOutputStream.computeMessageSize(1, this.getCode());
        }

        for (int i = 0; i < this.messageItems_.size(); ++i) {
          size += CodedOutputStream.computeMessageSize(2, this.messageItems_.get(i));
        }

        this.memoizedSize = size;
        return size;
      }
    }

    /**
     * Presence must match before the code values are compared, so an absent code and a present
     * empty code are unequal; items are compared in order.
     */
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof MessageResponse)) {
        return super.equals(obj);
      } else {
        MessageResponse other = (MessageResponse) obj;
        boolean result = true;
        result = result && this.hasCode() == other.hasCode();
        if (this.hasCode()) {
          result = result && this.getCode().equals(other.getCode());
        }

        result = result && this.getMessageItemsList().equals(other.getMessageItemsList());
        return result;
      }
    }

    /**
     * The code contributes only when present and the items only when the list is non-empty; the
     * result is cached, with 0 meaning not computed.
     */
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        if (this.hasCode()) {
          hash = 37 * hash + 1;
          hash = 53 * hash + this.getCode().hashCode();
        }

        if (this.getMessageItemsCount() > 0) {
          hash = 37 * hash + 2;
          hash = 53 * hash + this.getMessageItemsList().hashCode();
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    /**
     * Parses a complete MessageResponse from a ByteString, including every nested MessageItem.
     */
    public static MessageResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (MessageResponse) PARSER.parseFrom(data);
    }

    public static MessageResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (MessageResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (MessageResponse) PARSER.parseFrom(data);
    }

    public static MessageResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (MessageResponse) PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessageResponse parseFrom(InputStream input) throws IOException {
      return (MessageResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MessageResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (MessageResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MessageResponse parseDelimitedFrom(InputStream input) throws IOException {
      return (MessageResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static MessageResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (MessageResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MessageResponse parseFrom(CodedInputStream input) throws IOException {
      return (MessageResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MessageResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (MessageResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MessageResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static MessageResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<MessageResponse> parser() {
      return PARSER;
    }

    public Parser<MessageResponse> getParserForType() {
      return PARSER;
    }

    public MessageResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each field lives in one of two places: the plain field (code_, messageItems_), or, once a
     * nested builder is requested, a field builder (codeBuilder_, messageItemsBuilder_). While a
     * field builder exists, the plain field is null and every accessor goes through the field
     * builder. Bit value 2 of bitField0_ means messageItems_ is this builder's own mutable
     * ArrayList.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageResponseOrBuilder {
      private int bitField0_;
      private FTString code_;
      private SingleFieldBuilderV3<FTString, FTString.Builder, FTStringOrBuilder> codeBuilder_;
      private List<MessageItem> messageItems_;
      private RepeatedFieldBuilderV3<MessageItem, MessageItem.Builder, MessageItemOrBuilder> messageItemsBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
        return InfoMessageProtobuf.internal_static_proto_MessageResponse_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return InfoMessageProtobuf.internal_static_proto_MessageResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(MessageResponse.class, Builder.class);
      }

      /**
       * Starts with no code and the shared empty list, with the ownership bit clear.
       */
      private Builder() {
        this.code_ = null;
        this.messageItems_ = Collections.emptyList();
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.code_ = null;
        this.messageItems_ = Collections.emptyList();
        this.maybeForceBuilderInitialization();
      }

      /**
       * Creates the items field builder right away when alwaysUseFieldBuilders is set; otherwise
       * it is created on first demand.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          this.getMessageItemsFieldBuilder();
        }

      }

      /**
       * Drops the code together with any code field builder. Items return to the shared empty list
       * with bit value 2 cleared (&= -3 keeps every other bit), unless an items field builder
       * exists, in which case that builder is emptied and kept.
       */
      public Builder clear() {
        super.clear();
        if (this.codeBuilder_ == null) {
          this.code_ = null;
        } else {
          this.code_ = null;
          this.codeBuilder_ = null;
        }

        if (this.messageItemsBuilder_ == null) {
          this.messageItems_ = Collections.emptyList();
          this.bitField0_ &= -3;
        } else {
          this.messageItemsBuilder_.clear();
        }

        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return InfoMessageProtobuf.internal_static_proto_MessageResponse_descriptor;
      }

      public MessageResponse getDefaultInstanceForType() {
        return MessageResponse.getDefaultInstance();
      }

      public MessageResponse build() {
        MessageResponse result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * Takes the code from its field builder when one exists, otherwise the plain reference.
       * Without an items field builder, an owned list is wrapped as unmodifiable and the ownership
       * bit cleared, so the next write copies; with a field builder, its build supplies the list.
       */
      public MessageResponse buildPartial() {
        MessageResponse result = new MessageResponse(this);
        int from_bitField0_ = this.bitField0_;
        if (this.codeBuilder_ == null) {
          result.code_ = this.code_;
        } else {
          result.code_ = (FTString) this.codeBuilder_.build();
        }

        if (this.messageItemsBuilder_ == null) {
          if ((this.bitField0_ & 2) == 2) {
            this.messageItems_ = Collections.unmodifiableList(this.messageItems_);
            this.bitField0_ &= -3;
          }

          result.messageItems_ = this.messageItems_;
        } else {
          result.messageItems_ = this.messageItemsBuilder_.build();
        }

        result.bitField0_ = 0;
        this.onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder) super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof MessageResponse) {
          return this.mergeFrom((MessageResponse) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A present code is merged through mergeCode. Incoming items are appended after the existing
       * ones; if this builder holds none, it adopts other's list without copying and clears the
       * ownership bit.
       */
      public Builder mergeFrom(MessageResponse other) {
        if (other == MessageResponse.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasCode()) {
            this.mergeCode(other.getCode());
          }

          if (this.messageItemsBuilder_ == null) {
            if (!other.messageItems_.isEmpty()) {
              if (this.messageItems_.isEmpty()) {
                this.messageItems_ = other.messageItems_;
                this.bitField0_ &= -3;
              } else {
                this.ensureMessageItemsIsMutable();
                this.messageItems_.addAll(other.messageItems_);
              }

              this.onChanged();
            }
          } else if (!other.messageItems_.isEmpty()) {
            // An empty field builder is disposed of and other's list adopted directly; a new field
            // builder is then created only when alwaysUseFieldBuilders is set.
            if (this.messageItemsBuilder_.isEmpty()) {
              this.messageItemsBuilder_.dispose();
              this.messageItemsBuilder_ = null;
              this.messageItems_ = other.messageItems_;
              this.bitField0_ &= -3;
              this.messageItemsBuilder_ = MessageResponse.alwaysUseFieldBuilders ? this.getMessageItemsFieldBuilder() : null;
            } else {
              this.messageItemsBuilder_.addAllMessages(other.messageItems_);
            }
          }

          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole response and merges it; on failure, the partial response still gets merged
       * before the error propagates.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        MessageResponse parsedMessage = null;

        try {
          parsedMessage = (MessageResponse) MessageResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MessageResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      /**
       * True when a field builder exists or a plain code is set; calling getCodeBuilder therefore
       * marks the code present even if nothing is set on it.
       */
      public boolean hasCode() {
        return this.codeBuilder_ != null || this.code_ != null;
      }

      /**
       * Reads through the field builder when one exists; otherwise returns the plain code, or the
       * default FTString when it is absent.
       */
      public FTString getCode() {
        if (this.codeBuilder_ == null) {
          return this.code_ == null ? FTString.getDefaultInstance() : this.code_;
        } else {
          return (FTString) this.codeBuilder_.getMessage();
        }
      }

      /**
       * In the plain path, null is rejected and the value replaces any earlier code; when a field
       * builder exists, the value goes to it instead.
       */
      public Builder setCode(FTString value) {
        if (this.codeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.code_ = value;
          this.onChanged();
        } else {
          this.codeBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Builds the given builder at the moment of the call; later changes to that builder are not
       * seen here.
       */
      public Builder setCode(FTString.Builder builderForValue) {
        if (this.codeBuilder_ == null) {
          this.code_ = (FTString) builderForValue.build();
          this.onChanged();
        } else {
          this.codeBuilder_.setMessage((FTString) builderForValue.build());
        }

        return this;
      }

      /**
       * With an existing code, merges value into a copy of it field by field and keeps the result;
       * with no code, takes value as it is. Fields set in value win, and fields left unset in
       * value keep the old content.
       */
      public Builder mergeCode(FTString value) {
        if (this.codeBuilder_ == null) {
          if (this.code_ != null) {
            this.code_ = FTString.newBuilder(this.code_).mergeFrom(value).buildPartial();
          } else {
            this.code_ = value;
          }

          this.onChanged();
        } else {
          this.codeBuilder_.mergeFrom((FTString) value);
        }

        return this;
      }

      /**
       * In the field-builder path, the field builder itself is discarded, so a later
       * getCodeBuilder starts again from the default FTString.
       */
      public Builder clearCode() {
        if (this.codeBuilder_ == null) {
          this.code_ = null;
          this.onChanged();
        } else {
          this.code_ = null;
          this.codeBuilder_ = null;
        }

        return this;
      }

      /**
       * Switches the field into field-builder mode, moving any plain code into it, and returns its
       * live builder; edits to that builder show up in getCode and in the next build.
       */
      public FTString.Builder getCodeBuilder() {
        this.onChanged();
        return (FTString.Builder) this.getCodeFieldBuilder().getBuilder();
      }

      public FTStringOrBuilder getCodeOrBuilder() {
        if (this.codeBuilder_ != null) {
          return (FTStringOrBuilder) this.codeBuilder_.getMessageOrBuilder();
        } else {
          return this.code_ == null ? FTString.getDefaultInstance() : this.code_;
        }
      }

      /**
       * Created lazily, seeded with the current code or the default, and linked to this builder
       * for change notification. code_ is then nulled so that the field builder is the only holder
       * of the value.
       */
      private SingleFieldBuilderV3<FTString, FTString.Builder, FTStringOrBuilder> getCodeFieldBuilder() {
        if (this.codeBuilder_ == null) {
          this.codeBuilder_ = new SingleFieldBuilderV3<>(this.getCode(), this.getParentForChildren(), this.isClean());
          this.code_ = null;
        }

        return this.codeBuilder_;
      }

      /**
       * Copy on write for the plain list: copies into a new ArrayList and sets bit value 2, only
       * the first time.
       */
      private void ensureMessageItemsIsMutable() {
        if ((this.bitField0_ & 2) != 2) {
          this.messageItems_ = new ArrayList<>(this.messageItems_);
          this.bitField0_ |= 2;
        }

      }

      /**
       * In the plain path, returns an unmodifiable wrapper over the builder's own list.
       */
      public List<MessageItem> getMessageItemsList() {
        return this.messageItemsBuilder_ == null ? Collections.unmodifiableList(this.messageItems_) : this.messageItemsBuilder_.getMessageList();
      }

      public int getMessageItemsCount() {
        return this.messageItemsBuilder_ == null ? this.messageItems_.size() : this.messageItemsBuilder_.getCount();
      }

      public MessageItem getMessageItems(int index) {
        return this.messageItemsBuilder_ == null ? (MessageItem) this.messageItems_.get(index) : (MessageItem) this.messageItemsBuilder_.getMessage(index);
      }

      /**
       * Replaces the item at index. The plain path rejects null and copies a shared list first.
       */
      public Builder setMessageItems(int index, MessageItem value) {
        if (this.messageItemsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ensureMessageItemsIsMutable();
          this.messageItems_.set(index, value);
          this.onChanged();
        } else {
          this.messageItemsBuilder_.setMessage(index, value);
        }

        return this;
      }

      /**
       * Builds the given builder at call time and stores that snapshot at index.
       */
      public Builder setMessageItems(int index, MessageItem.Builder builderForValue) {
        if (this.messageItemsBuilder_ == null) {
          this.ensureMessageItemsIsMutable();
          this.messageItems_.set(index, builderForValue.build());
          this.onChanged();
        } else {
          this.messageItemsBuilder_.setMessage(index, builderForValue.build());
        }

        return this;
      }

      /**
       * Appends one item. The plain path rejects null and copies a shared list before adding.
       */
      public Builder addMessageItems(MessageItem value) {
        if (this.messageItemsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ensureMessageItemsIsMutable();
          this.messageItems_.add(value);
          this.onChanged();
        } else {
          this.messageItemsBuilder_.addMessage(value);
        }

        return this;
      }

      /**
       * Inserts at index and shifts later items to the right; an index equal to the count appends.
       */
      public Builder addMessageItems(int index, MessageItem value) {
        if (this.messageItemsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ensureMessageItemsIsMutable();
          this.messageItems_.add(index, value);
          this.onChanged();
        } else {
          this.messageItemsBuilder_.addMessage(index, value);
        }

        return this;
      }

      /**
       * Builds the given builder at call time and appends the snapshot.
       */
      public Builder addMessageItems(MessageItem.Builder builderForValue) {
        if (this.messageItemsBuilder_ == null) {
          this.ensureMessageItemsIsMutable();
          this.messageItems_.add(builderForValue.build());
          this.onChanged();
        } else {
          this.messageItemsBuilder_.addMessage(builderForValue.build());
        }

        return this;
      }

      public Builder addMessageItems(int index, MessageItem.Builder builderForValue) {
        if (this.messageItemsBuilder_ == null) {
          this.ensureMessageItemsIsMutable();
          this.messageItems_.add(index, builderForValue.build());
          this.onChanged();
        } else {
          this.messageItemsBuilder_.addMessage(index, builderForValue.build());
        }

        return this;
      }

      /**
       * Appends every value in iteration order, after making the plain list writable.
       */
      public Builder addAllMessageItems(Iterable<? extends MessageItem> values) {
        if (this.messageItemsBuilder_ == null) {
          this.ensureMessageItemsIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.messageItems_);
          this.onChanged();
        } else {
          this.messageItemsBuilder_.addAllMessages(values);
        }

        return this;
      }

      /**
       * Without a field builder, returns to the shared empty list and clears bit value 2; with
       * one, empties that builder instead.
       */
      public Builder clearMessageItems() {
        if (this.messageItemsBuilder_ == null) {
          this.messageItems_ = Collections.emptyList();
          this.bitField0_ &= -3;
          this.onChanged();
        } else {
          this.messageItemsBuilder_.clear();
        }

        return this;
      }

      /**
       * Removes the item at index and shifts later items to the left.
       */
      public Builder removeMessageItems(int index) {
        if (this.messageItemsBuilder_ == null) {
          this.ensureMessageItemsIsMutable();
          this.messageItems_.remove(index);
          this.onChanged();
        } else {
          this.messageItemsBuilder_.remove(index);
        }

        return this;
      }

      /**
       * Forces field-builder mode and returns a live builder for the item at index; changes to it
       * appear in the next build.
       */
      public MessageItem.Builder getMessageItemsBuilder(int index) {
        return (MessageItem.Builder) this.getMessageItemsFieldBuilder().getBuilder(index);
      }

      /**
       * Returns the stored item, or the field builder's live view of it when a field builder
       * exists.
       */
      public MessageItemOrBuilder getMessageItemsOrBuilder(int index) {
        return this.messageItemsBuilder_ == null ? (MessageItemOrBuilder) this.messageItems_.get(index) : (MessageItemOrBuilder) this.messageItemsBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends MessageItemOrBuilder> getMessageItemsOrBuilderList() {
        return this.messageItemsBuilder_ != null ? this.messageItemsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.messageItems_);
      }

      /**
       * Appends a new default item and returns its live builder, so the item can be filled in
       * place.
       */
      public MessageItem.Builder addMessageItemsBuilder() {
        return (MessageItem.Builder) this.getMessageItemsFieldBuilder().addBuilder(MessageItem.getDefaultInstance());
      }

      public MessageItem.Builder addMessageItemsBuilder(int index) {
        return (MessageItem.Builder) this.getMessageItemsFieldBuilder().addBuilder(index, MessageItem.getDefaultInstance());
      }

      /**
       * Forces field-builder mode and returns the live builders for every item, in order.
       */
      public List<MessageItem.Builder> getMessageItemsBuilderList() {
        return this.getMessageItemsFieldBuilder().getBuilderList();
      }

      /**
       * Created lazily from the current list. The ownership flag tells the field builder whether
       * the list may be changed in place or must be copied first, and messageItems_ is then nulled
       * so the field builder is the only holder.
       */
      private RepeatedFieldBuilderV3<MessageItem, MessageItem.Builder, MessageItemOrBuilder> getMessageItemsFieldBuilder() {

        if (this.messageItemsBuilder_ == null) {
          this.messageItemsBuilder_ = new RepeatedFieldBuilderV3<>(this.messageItems_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
          this.messageItems_ = null;
        }

        return this.messageItemsBuilder_;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }
  }

  /**
   * Immutable item with eight optional wrapper-message fields (message ID, title, content,
   * business type, ack flag, message time, send time and category ID) and two string-to-string
   * maps, attribs (field 5) and extras (field 10). A null wrapper means absent, and a null map
   * field means empty.
   */
  public static final class MessageItem extends GeneratedMessageV3 implements MessageItemOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final MessageItem DEFAULT_INSTANCE = new MessageItem();
    private static final Parser<MessageItem> PARSER = new AbstractParser<MessageItem>() {
      @Override
      public MessageItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new MessageItem(input, extensionRegistry);
      }
    };
    private int bitField0_;

    private MessageItem(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * All fields start null, meaning absent wrappers and empty maps.
     */
    private MessageItem() {
    }

    public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Every field here is length-delimited, so each tag is the field number shifted left by 3,
     * plus 2. That gives 10, 18, 26 and 34 for fields 1 to 4, 42 for attribs, 50, 58, 66 and 74
     * for fields 6 to 9, and 82 for extras. The three sub-builder locals are reset on each pass,
     * so a non-null one means the same wrapper field appeared before and the new value is merged
     * into the old.
     */
    private MessageItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          FTBoolean.Builder booleanSubBuilder = null;
          FTInt64.Builder int64SubBuilder = null;
          FTString.Builder subBuilder = null;
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              if (!input.skipField(tag)) {
                done = true;
              }

              break;
            case 10:
              if (this.messageId_ != null) {
                subBuilder = this.messageId_.toBuilder();
              }

              this.messageId_ = (FTString) input.readMessage(FTString.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.messageId_);
                this.messageId_ = subBuilder.buildPartial();
              }
              break;
            case 18:
              if (this.title_ != null) {
                subBuilder = this.title_.toBuilder();
              }

              this.title_ = (FTString) input.readMessage(FTString.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.title_);
                this.title_ = subBuilder.buildPartial();
              }
              break;
            case 26:
              if (this.content_ != null) {
                subBuilder = this.content_.toBuilder();
              }

              this.content_ = (FTString) input.readMessage(FTString.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.content_);
                this.content_ = subBuilder.buildPartial();
              }
              break;
            case 34:
              if (this.businessType_ != null) {
                subBuilder = this.businessType_.toBuilder();
              }

              this.businessType_ = (FTString) input.readMessage(FTString.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.businessType_);
                this.businessType_ = subBuilder.buildPartial();
              }
              break;
            // Each map entry arrives as its own length-delimited entry message. The MapField is
            // created on the first entry, with bit value 16 of mutable_bitField0_ as the marker,
            // and every entry is put into it, so a repeated key keeps the last value read.
            case 42:
              if ((mutable_bitField0_ & 16) != 16) {
                this.attribs_ = MapField.newMapField(MessageItem.AttribsDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 16;
              }

              MapEntry<String, String> attribs = (MapEntry) input.readMessage(MessageItem.AttribsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              ((Map<String, String>) this.attribs_.getMutableMap()).put(attribs.getKey(), attribs.getValue());
              break;
            case 50:
              if (this.ackRequired_ != null) {
                booleanSubBuilder = this.ackRequired_.toBuilder();
              }

              this.ackRequired_ = (FTBoolean) input.readMessage(FTBoolean.parser(), extensionRegistry);
              if (booleanSubBuilder != null) {
                booleanSubBuilder.mergeFrom(this.ackRequired_);
                this.ackRequired_ = booleanSubBuilder.buildPartial();
              }
              break;
            case 58:
              if (this.messageTime_ != null) {
                int64SubBuilder = this.messageTime_.toBuilder();
              }

              this.messageTime_ = (FTInt64) input.readMessage(FTInt64.parser(), extensionRegistry);
              if (int64SubBuilder != null) {
                int64SubBuilder.mergeFrom(this.messageTime_);
                this.messageTime_ = int64SubBuilder.buildPartial();
              }
              break;
            case 66:
              if (this.sendTime_ != null) {
                int64SubBuilder = this.sendTime_.toBuilder();
              }

              this.sendTime_ = (FTInt64) input.readMessage(FTInt64.parser(), extensionRegistry);
              if (int64SubBuilder != null) {
                int64SubBuilder.mergeFrom(this.sendTime_);
                this.sendTime_ = int64SubBuilder.buildPartial();
              }
              break;
            case 74:
              if (this.categoryId_ != null) {
                subBuilder = this.categoryId_.toBuilder();
              }

              this.categoryId_ = (FTString) input.readMessage(FTString.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.categoryId_);
                this.categoryId_ = subBuilder.buildPartial();
              }
              break;
            // Same handling as attribs, with bit value 512 marking the first extras entry.
            case 82:
              if ((mutable_bitField0_ & 512) != 512) {
                this.extras_ = MapField.newMapField(MessageItem.ExtrasDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 512;
              }

              MapEntry<String, String> extras = (MapEntry) input.readMessage(MessageItem.ExtrasDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              ((Map<String, String>) this.extras_.getMutableMap()).put(extras.getKey(), extras.getValue());
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, like the other parsing constructors.
        this.makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return InfoMessageProtobuf.internal_static_proto_MessageItem_descriptor;
    }

    /**
     * Lets the reflective accessors find a map by field number: 5 is attribs, 10 is extras, and
     * any other number throws.
     */
    protected MapField internalGetMapField(int number) {
      switch (number) {
        case 5:
          return this.internalGetAttribs();
        case 10:
          return this.internalGetExtras();
        default:
          throw new RuntimeException("Invalid map field number: " + number);
      }
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return InfoMessageProtobuf.internal_static_proto_MessageItem_fieldAccessorTable.ensureFieldAccessorsInitialized(MessageItem.class, Builder.class);
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    private FTString messageId_;

    public boolean hasMessageId() {
      return this.messageId_ != null;
    }

    public FTString getMessageId() {
      return this.messageId_ == null ? FTString.getDefaultInstance() : this.messageId_;
    }

    public FTStringOrBuilder getMessageIdOrBuilder() {
      return this.getMessageId();
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private FTString title_;

    public boolean hasTitle() {
      return this.title_ != null;
    }

    public FTString getTitle() {
      return this.title_ == null ? FTString.getDefaultInstance() : this.title_;
    }

    public FTStringOrBuilder getTitleOrBuilder() {
      return this.getTitle();
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private FTString content_;

    public boolean hasContent() {
      return this.content_ != null;
    }

    public FTString getContent() {
      return this.content_ == null ? FTString.getDefaultInstance() : this.content_;
    }

    public FTStringOrBuilder getContentOrBuilder() {
      return this.getContent();
    }

    public static final int BUSINESS_TYPE_FIELD_NUMBER = 4;
    private FTString businessType_;

    public boolean hasBusinessType() {
      return this.businessType_ != null;
    }

    public FTString getBusinessType() {
      return this.businessType_ == null ? FTString.getDefaultInstance() : this.businessType_;
    }

    public FTStringOrBuilder getBusinessTypeOrBuilder() {
      return this.getBusinessType();
    }

    public static final int ATTRIBS_FIELD_NUMBER = 5;
    private MapField<String, String> attribs_;

    /**
     * Returns an empty MapField when nothing was parsed or built, so readers never see null.
     */
    private MapField<String, String> internalGetAttribs() {
      return this.attribs_ == null ? MapField.emptyMapField(MessageItem.AttribsDefaultEntryHolder.defaultEntry) : this.attribs_;
    }

    public int getAttribsCount() {
      return this.internalGetAttribs().getMap().size();
    }

    /**
     * A null key throws NullPointerException instead of returning false.
     */
    public boolean containsAttribs(String key) {
      if (key == null) {
        throw new NullPointerException();
      } else {
        return this.internalGetAttribs().getMap().containsKey(key);
      }
    }

    @Deprecated
    public Map<String, String> getAttribs() {
      return this.getAttribsMap();
    }

    public Map<String, String> getAttribsMap() {
      return this.internalGetAttribs().getMap();
    }

    /**
     * Returns defaultValue only when the key is missing; a present key gives its stored value.
     */
    public String getAttribsOrDefault(String key, String defaultValue) {
      if (key == null) {
        throw new NullPointerException();
      } else {
        Map<String, String> map = this.internalGetAttribs().getMap();
        return map.containsKey(key) ? (String) map.get(key) : defaultValue;
      }
    }

    /**
     * A missing key throws IllegalArgumentException with no message, and a null key throws
     * NullPointerException.
     */
    public String getAttribsOrThrow(String key) {
      if (key == null) {
        throw new NullPointerException();
      } else {
        Map<String, String> map = this.internalGetAttribs().getMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        } else {
          return (String) map.get(key);
        }
      }
    }

    public static final int ACK_REQUIRED_FIELD_NUMBER = 6;
    private FTBoolean ackRequired_;

    public boolean hasAckRequired() {
      return this.ackRequired_ != null;
    }

    /**
     * Returns the default FTBoolean when the flag is absent; use hasAckRequired to tell that case
     * apart from a present default.
     */
    public FTBoolean getAckRequired() {
      return this.ackRequired_ == null ? FTBoolean.getDefaultInstance() : this.ackRequired_;
    }

    public FTBooleanOrBuilder getAckRequiredOrBuilder() {
      return this.getAckRequired();
    }

    public static final int MESSAGE_TIME_FIELD_NUMBER = 7;
    private FTInt64 messageTime_;

    public boolean hasMessageTime() {
      return this.messageTime_ != null;
    }

    /**
     * Returns the default FTInt64 when absent; hasMessageTime separates absent from a present
     * default.
     */
    public FTInt64 getMessageTime() {
      return this.messageTime_ == null ? FTInt64.getDefaultInstance() : this.messageTime_;
    }

    public FTInt64OrBuilder getMessageTimeOrBuilder() {
      return this.getMessageTime();
    }

    public static final int SEND_TIME_FIELD_NUMBER = 8;
    private FTInt64 sendTime_;

    public boolean hasSendTime() {
      return this.sendTime_ != null;
    }

    public FTInt64 getSendTime() {
      return this.sendTime_ == null ? FTInt64.getDefaultInstance() : this.sendTime_;
    }

    public FTInt64OrBuilder getSendTimeOrBuilder() {
      return this.getSendTime();
    }

    public static final int CATEGORY_ID_FIELD_NUMBER = 9;
    private FTString categoryId_;

    public boolean hasCategoryId() {
      return this.categoryId_ != null;
    }

    public FTString getCategoryId() {
      return this.categoryId_ == null ? FTString.getDefaultInstance() : this.categoryId_;
    }

    public FTStringOrBuilder getCategoryIdOrBuilder() {
      return this.getCategoryId();
    }

    public static final int EXTRAS_FIELD_NUMBER = 10;
    private MapField<String, String> extras_;

    /**
     * Read path for extras: returns an empty MapField when none exists, just as attribs does.
     */
    private MapField<String, String> internalGetExtras() {
      return this.extras_ == null ? MapField.emptyMapField(MessageItem.ExtrasDefaultEntryHolder.defaultEntry) : this.extras_;
    }

    public int getExtrasCount() {
      return this.internalGetExtras().getMap().size();
    }

    /**
     * A null key throws NullPointerException instead of returning false.
     */
    public boolean containsExtras(String key) {
      if (key == null) {
        throw new NullPointerException();
      } else {
        return this.internalGetExtras().getMap().containsKey(key);
      }
    }

    @Deprecated
    public Map<String, String> getExtras() {
      return this.getExtrasMap();
    }

    public Map<String, String> getExtrasMap() {
      return this.internalGetExtras().getMap();
    }

    /**
     * Returns defaultValue only when the key is missing.
     */
    public String getExtrasOrDefault(String key, String defaultValue) {
      if (key == null) {
        throw new NullPointerException();
      } else {
        Map<String, String> map = this.internalGetExtras().getMap();
        return map.containsKey(key) ? (String) map.get(key) : defaultValue;
      }
    }

    /**
     * A missing key throws IllegalArgumentException, and a null key throws NullPointerException.
     */
    public String getExtrasOrThrow(String key) {
      if (key == null) {
        throw new NullPointerException();
      } else {
        Map<String, String> map = this.internalGetExtras().getMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        } else {
          return (String) map.get(key);
        }
      }
    }

    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    /**
     * Writes fields in number order. Present wrappers are written even when empty, and each map
     * entry goes out as its own entry message carrying the map's field number.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.messageId_ != null) {
        output.writeMessage(1, this.getMessageId());
      }

      if (this.title_ != null) {
        output.writeMessage(2, this.getTitle());
      }

      if (this.content_ != null) {
        output.writeMessage(3, this.getContent());
      }

      if (this.businessType_ != null) {
        output.writeMessage(4, this.getBusinessType());
      }

      // serializeStringMapTo writes one field-5 entry message per key; an empty map writes
      // nothing.
      GeneratedMessageV3.serializeStringMapTo(output, this.internalGetAttribs(), MessageItem.AttribsDefaultEntryHolder.defaultEntry, 5);
      if (this.ackRequired_ != null) {
        output.writeMessage(6, this.getAckRequired());
      }

      if (this.messageTime_ != null) {
        output.writeMessage(7, this.getMessageTime());
      }

      if (this.sendTime_ != null) {
        output.writeMessage(8, this.getSendTime());
      }

      if (this.categoryId_ != null) {
        output.writeMessage(9, this.getCategoryId());
      }

      GeneratedMessageV3.serializeStringMapTo(output, this.internalGetExtras(), MessageItem.ExtrasDefaultEntryHolder.defaultEntry, 10);
    }

    /**
     * Uses the same conditions as writeTo. The size of each map entry is found by building a
     * throwaway entry message for it, so the first call's cost grows with the map sizes; the
     * result is then cached in memoizedSize.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.messageId_ != null) {
          size += CodedOutputStream.computeMessageSize(1, this.getMessageId());
        }

        if (this.title_ != null) {
          size += CodedOutputStream.computeMessageSize(2, this.getTitle());
        }

        if (this.content_ != null) {
          size += CodedOutputStream.computeMessageSize(3, this.getContent());
        }

        if (this.businessType_ != null) {
          size += CodedOutputStream.computeMessageSize(4, this.getBusinessType());
        }

        for (Map.Entry<String, String> entry : this.internalGetAttribs().getMap().entrySet()) {
          size += CodedOutputStream.computeMessageSize(5, MessageItem.AttribsDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
        }

        if (this.ackRequired_ != null) {
          size += CodedOutputStream.computeMessageSize(6, this.getAckRequired());
        }

        if (this.messageTime_ != null) {
          size += CodedOutputStream.computeMessageSize(7, this.getMessageTime());
        }

        if (this.sendTime_ != null) {
          size += CodedOutputStream.computeMessageSize(8, this.getSendTime());
        }

        if (this.categoryId_ != null) {
          size += CodedOutputStream.computeMessageSize(9, this.getCategoryId());
        }

        for (Map.Entry<String, String> entry : this.internalGetExtras().getMap().entrySet()) {
          size += CodedOutputStream.computeMessageSize(10, MessageItem.ExtrasDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
        }

        this.memoizedSize = size;
        return size;
      }
    }

    /**
     * Each wrapper must match first in presence and then in value; the two maps are compared
     * through MapField equality.
     */
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof MessageItem)) {
        return super.equals(obj);
      } else {
        MessageItem other = (MessageItem) obj;
        boolean result = true;
        result = result && this.hasMessageId() == other.hasMessageId();
        if (this.hasMessageId()) {
          result = result && this.getMessageId().equals(other.getMessageId());
        }

        result = result && this.hasTitle() == other.hasTitle();
        if (this.hasTitle()) {
          result = result && this.getTitle().equals(other.getTitle());
        }

        result = result && this.hasContent() == other.hasContent();
        if (this.hasContent()) {
          result = result && this.getContent().equals(other.getContent());
        }

        result = result && this.hasBusinessType() == other.hasBusinessType();
        if (this.hasBusinessType()) {
          result = result && this.getBusinessType().equals(other.getBusinessType());
        }

        result = result && this.internalGetAttribs().equals(other.internalGetAttribs());
        result = result && this.hasAckRequired() == other.hasAckRequired();
        if (this.hasAckRequired()) {
          result = result && this.getAckRequired().equals(other.getAckRequired());
        }

        result = result && this.hasMessageTime() == other.hasMessageTime();
        if (this.hasMessageTime()) {
          result = result && this.getMessageTime().equals(other.getMessageTime());
        }

        result = result && this.hasSendTime() == other.hasSendTime();
        if (this.hasSendTime()) {
          result = result && this.getSendTime().equals(other.getSendTime());
        }

        result = result && this.hasCategoryId() == other.hasCategoryId();
        if (this.hasCategoryId()) {
          result = result && this.getCategoryId().equals(other.getCategoryId());
        }

        result = result && this.internalGetExtras().equals(other.internalGetExtras());
        return result;
      }
    }

    /**
     * Absent wrappers and empty maps contribute nothing, so an item with an empty map hashes the
     * same as one without the map.
     */
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        if (this.hasMessageId()) {
          hash = 37 * hash + 1;
          hash = 53 * hash + this.getMessageId().hashCode();
        }

        if (this.hasTitle()) {
          hash = 37 * hash + 2;
          hash = 53 * hash + this.getTitle().hashCode();
        }

        if (this.hasContent()) {
          hash = 37 * hash + 3;
          hash = 53 * hash + this.getContent().hashCode();
        }

        if (this.hasBusinessType()) {
          hash = 37 * hash + 4;
          hash = 53 * hash + this.getBusinessType().hashCode();
        }

        if (!this.internalGetAttribs().getMap().isEmpty()) {
          hash = 37 * hash + 5;
          hash = 53 * hash + this.internalGetAttribs().hashCode();
        }

        if (this.hasAckRequired()) {
          hash = 37 * hash + 6;
          hash = 53 * hash + this.getAckRequired().hashCode();
        }

        if (this.hasMessageTime()) {
          hash = 37 * hash + 7;
          hash = 53 * hash + this.getMessageTime().hashCode();
        }

        if (this.hasSendTime()) {
          hash = 37 * hash + 8;
          hash = 53 * hash + this.getSendTime().hashCode();
        }

        if (this.hasCategoryId()) {
          hash = 37 * hash + 9;
          hash = 53 * hash + this.getCategoryId().hashCode();
        }

        if (!this.internalGetExtras().getMap().isEmpty()) {
          hash = 37 * hash + 10;
          hash = 53 * hash + this.internalGetExtras().hashCode();
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    /**
     * Parses a single MessageItem from a ByteString; inside a MessageResponse, items are parsed
     * through MessageItem.parser instead.
     */
    public static MessageItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (MessageItem) PARSER.parseFrom(data);
    }

    public static MessageItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (MessageItem) PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessageItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (MessageItem) PARSER.parseFrom(data);
    }

    public static MessageItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (MessageItem) PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessageItem parseFrom(InputStream input) throws IOException {
      return (MessageItem) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MessageItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (MessageItem) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MessageItem parseDelimitedFrom(InputStream input) throws IOException {
      return (MessageItem) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static MessageItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (MessageItem) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MessageItem parseFrom(CodedInputStream input) throws IOException {
      return (MessageItem) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MessageItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (MessageItem) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's present wrappers and map entries into a fresh builder through
     * mergeFrom.
     */
    public static Builder newBuilder(MessageItem prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static MessageItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<MessageItem> parser() {
      return PARSER;
    }

    public Parser<MessageItem> getParserForType() {
      return PARSER;
    }

    public MessageItem getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each wrapper field uses the same two-place storage as MessageResponse.Builder: a plain
     * reference, or a field builder once a nested builder is requested, never both. The maps are
     * MapFields that a built message shares; after buildPartial makes them immutable, the next
     * write through internalGetMutableAttribs or internalGetMutableExtras copies them.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageItemOrBuilder {
      private int bitField0_;
      private FTString messageId_;
      private SingleFieldBuilderV3<FTString, FTString.Builder, FTStringOrBuilder> messageIdBuilder_;
      private FTString title_;
      private SingleFieldBuilderV3<FTString, FTString.Builder, FTStringOrBuilder> titleBuilder_;
      private FTString content_;
      private SingleFieldBuilderV3<FTString, FTString.Builder, FTStringOrBuilder> contentBuilder_;
      private FTString businessType_;
      private SingleFieldBuilderV3<FTString, FTString.Builder, FTStringOrBuilder> businessTypeBuilder_;
      private MapField<String, String> attribs_;
      private FTBoolean ackRequired_;
      private SingleFieldBuilderV3<FTBoolean, FTBoolean.Builder, FTBooleanOrBuilder> ackRequiredBuilder_;
      private FTInt64 messageTime_;
      private SingleFieldBuilderV3<FTInt64, FTInt64.Builder, FTInt64OrBuilder> messageTimeBuilder_;
      private FTInt64 sendTime_;
      private SingleFieldBuilderV3<FTInt64, FTInt64.Builder, FTInt64OrBuilder> sendTimeBuilder_;
      private FTString categoryId_;
      private SingleFieldBuilderV3<FTString, FTString.Builder, FTStringOrBuilder> categoryIdBuilder_;
      private MapField<String, String> extras_;

      public static final Descriptors.Descriptor getDescriptor() {
        return InfoMessageProtobuf.internal_static_proto_MessageItem_descriptor;
      }

      /**
       * Read-only map lookup by field number for the reflective accessors, with the same numbers
       * as the message's version.
       */
      protected MapField internalGetMapField(int number) {
        switch (number) {
          case 5:
            return this.internalGetAttribs();
          case 10:
            return this.internalGetExtras();
          default:
            throw new RuntimeException("Invalid map field number: " + number);
        }
      }

      /**
       * Uses the same number mapping but returns a writable MapField, creating or copying it
       * first.
       */
      protected MapField internalGetMutableMapField(int number) {
        switch (number) {
          case 5:
            return this.internalGetMutableAttribs();
          case 10:
            return this.internalGetMutableExtras();
          default:
            throw new RuntimeException("Invalid map field number: " + number);
        }
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return InfoMessageProtobuf.internal_static_proto_MessageItem_fieldAccessorTable.ensureFieldAccessorsInitialized(MessageItem.class, Builder.class);
      }

      /**
       * Every wrapper starts absent; the map fields stay null until first written.
       */
      private Builder() {
        this.messageId_ = null;
        this.title_ = null;
        this.content_ = null;
        this.businessType_ = null;
        this.ackRequired_ = null;
        this.messageTime_ = null;
        this.sendTime_ = null;
        this.categoryId_ = null;
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.messageId_ = null;
        this.title_ = null;
        this.content_ = null;
        this.businessType_ = null;
        this.ackRequired_ = null;
        this.messageTime_ = null;
        this.sendTime_ = null;
        this.categoryId_ = null;
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }

      }

      /**
       * Nulls each wrapper and drops its field builder. Both maps are emptied through the mutable
       * accessors, which first copy a map that a built message shares.
       */
      public Builder clear() {
        super.clear();
        if (this.messageIdBuilder_ == null) {
          this.messageId_ = null;
        } else {
          this.messageId_ = null;
          this.messageIdBuilder_ = null;
        }

        if (this.titleBuilder_ == null) {
          this.title_ = null;
        } else {
          this.title_ = null;
          this.titleBuilder_ = null;
        }

        if (this.contentBuilder_ == null) {
          this.content_ = null;
        } else {
          this.content_ = null;
          this.contentBuilder_ = null;
        }

        if (this.businessTypeBuilder_ == null) {
          this.businessType_ = null;
        } else {
          this.businessType_ = null;
          this.businessTypeBuilder_ = null;
        }

        this.internalGetMutableAttribs().clear();
        if (this.ackRequiredBuilder_ == null) {
          this.ackRequired_ = null;
        } else {
          this.ackRequired_ = null;
          this.ackRequiredBuilder_ = null;
        }

        if (this.messageTimeBuilder_ == null) {
          this.messageTime_ = null;
        } else {
          this.messageTime_ = null;
          this.messageTimeBuilder_ = null;
        }

        if (this.sendTimeBuilder_ == null) {
          this.sendTime_ = null;
        } else {
          this.sendTime_ = null;
          this.sendTimeBuilder_ = null;
        }

        if (this.categoryIdBuilder_ == null) {
          this.categoryId_ = null;
        } else {
          this.categoryId_ = null;
          this.categoryIdBuilder_ = null;
        }

        this.internalGetMutableExtras().clear();
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return InfoMessageProtobuf.internal_static_proto_MessageItem_descriptor;
      }

      public MessageItem getDefaultInstanceForType() {
        return MessageItem.getDefaultInstance();
      }

      public MessageItem build() {
        MessageItem result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * Wrapper values come from their field builders when those exist. The map fields are handed
       * to the message and made immutable, so message and builder share one frozen MapField until
       * the builder writes again and copies it.
       */
      public MessageItem buildPartial() {
        MessageItem result = new MessageItem(this);
        int from_bitField0_ = this.bitField0_;
        if (this.messageIdBuilder_ == null) {
          result.messageId_ = this.messageId_;
        } else {
          result.messageId_ = (FTString) this.messageIdBuilder_.build();
        }

        if (this.titleBuilder_ == null) {
          result.title_ = this.title_;
        } else {
          result.title_ = (FTString) this.titleBuilder_.build();
        }

        if (this.contentBuilder_ == null) {
          result.content_ = this.content_;
        } else {
          result.content_ = (FTString) this.contentBuilder_.build();
        }

        if (this.businessTypeBuilder_ == null) {
          result.businessType_ = this.businessType_;
        } else {
          result.businessType_ = (FTString) this.businessTypeBuilder_.build();
        }

        result.attribs_ = this.internalGetAttribs();
        result.attribs_.makeImmutable();
        if (this.ackRequiredBuilder_ == null) {
          result.ackRequired_ = this.ackRequired_;
        } else {
          result.ackRequired_ = (FTBoolean) this.ackRequiredBuilder_.build();
        }

        if (this.messageTimeBuilder_ == null) {
          result.messageTime_ = this.messageTime_;
        } else {
          result.messageTime_ = (FTInt64) this.messageTimeBuilder_.build();
        }

        if (this.sendTimeBuilder_ == null) {
          result.sendTime_ = this.sendTime_;
        } else {
          result.sendTime_ = (FTInt64) this.sendTimeBuilder_.build();
        }

        if (this.categoryIdBuilder_ == null) {
          result.categoryId_ = this.categoryId_;
        } else {
          result.categoryId_ = (FTString) this.categoryIdBuilder_.build();
        }

        result.extras_ = this.internalGetExtras();
        result.extras_.makeImmutable();
        result.bitField0_ = 0;
        this.onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder) super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof MessageItem) {
          return this.mergeFrom((MessageItem) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present wrappers in other are merged field by field into this builder's values. Map
       * entries from other are added, and for keys present in both, other's value replaces this
       * builder's value.
       */
      public Builder mergeFrom(MessageItem other) {
        if (other == MessageItem.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasMessageId()) {
            this.mergeMessageId(other.getMessageId());
          }

          if (other.hasTitle()) {
            this.mergeTitle(other.getTitle());
          }

          if (other.hasContent()) {
            this.mergeContent(other.getContent());
          }

          if (other.hasBusinessType()) {
            this.mergeBusinessType(other.getBusinessType());
          }

          this.internalGetMutableAttribs().mergeFrom(other.internalGetAttribs());
          if (other.hasAckRequired()) {
            this.mergeAckRequired(other.getAckRequired());
          }

          if (other.hasMessageTime()) {
            this.mergeMessageTime(other.getMessageTime());
          }

          if (other.hasSendTime()) {
            this.mergeSendTime(other.getSendTime());
          }

          if (other.hasCategoryId()) {
            this.mergeCategoryId(other.getCategoryId());
          }

          this.internalGetMutableExtras().mergeFrom(other.internalGetExtras());
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole item and merges it; on failure, the partial item is still merged before the
       * error propagates.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        MessageItem parsedMessage = null;

        try {
          parsedMessage = (MessageItem) MessageItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MessageItem) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      /**
       * Present when a field builder exists or a plain value is set.
       */
      public boolean hasMessageId() {
        return this.messageIdBuilder_ != null || this.messageId_ != null;
      }

      /**
       * Reads through the field builder when one exists; otherwise returns the plain value, or the
       * default FTString when absent.
       */
      public FTString getMessageId() {
        if (this.messageIdBuilder_ == null) {
          return this.messageId_ == null ? FTString.getDefaultInstance() : this.messageId_;
        } else {
          return (FTString) this.messageIdBuilder_.getMessage();
        }
      }

      /**
       * The plain path rejects null; when a field builder exists, the value goes to it instead of
       * messageId_.
       */
      public Builder setMessageId(FTString value) {
        if (this.messageIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.messageId_ = value;
          this.onChanged();
        } else {
          this.messageIdBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * Builds the given builder at call time; later changes to it are not seen here.
       */
      public Builder setMessageId(FTString.Builder builderForValue) {
        if (this.messageIdBuilder_ == null) {
          this.messageId_ = (FTString) builderForValue.build();
          this.onChanged();
        } else {
          this.messageIdBuilder_.setMessage((FTString) builderForValue.build());
        }

        return this;
      }

      /**
       * With an existing ID, merges value into a copy and keeps the merged result; with none,
       * takes value directly.
       */
      public Builder mergeMessageId(FTString value) {
        if (this.messageIdBuilder_ == null) {
          if (this.messageId_ != null) {
            this.messageId_ = FTString.newBuilder(this.messageId_).mergeFrom(value).buildPartial();
          } else {
            this.messageId_ = value;
          }

          this.onChanged();
        } else {
          this.messageIdBuilder_.mergeFrom((FTString) value);
        }

        return this;
      }

      /**
       * In the field-builder path the field builder is discarded too, so the next nested builder
       * starts from the default.
       */
      public Builder clearMessageId() {
        if (this.messageIdBuilder_ == null) {
          this.messageId_ = null;
          this.onChanged();
        } else {
          this.messageId_ = null;
          this.messageIdBuilder_ = null;
        }

        return this;
      }

      /**
       * Moves the field into field-builder mode and returns its live builder; from then on, the ID
       * counts as present.
       */
      public FTString.Builder getMessageIdBuilder() {
        this.onChanged();
        return (FTString.Builder) this.getMessageIdFieldBuilder().getBuilder();
      }

      public FTStringOrBuilder getMessageIdOrBuilder() {
        if (this.messageIdBuilder_ != null) {
          return (FTStringOrBuilder) this.messageIdBuilder_.getMessageOrBuilder();
        } else {
          return this.messageId_ == null ? FTString.getDefaultInstance() : this.messageId_;
        }
      }

      /**
       * Created lazily from the current value or the default; messageId_ is then nulled so the
       * field builder holds the only copy.
       */
      private SingleFieldBuilderV3<FTString, FTString.Builder, FTStringOrBuilder> getMessageIdFieldBuilder() {
        if (this.messageIdBuilder_ == null) {
          this.messageIdBuilder_ = new SingleFieldBuilderV3<>(this.getMessageId(), this.getParentForChildren(), this.isClean());
          this.messageId_ = null;
        }

        return this.messageIdBuilder_;
      }

      /**
       * Title uses the same plain-or-field-builder storage and presence rule as the message ID
       * above.
       */
      public boolean hasTitle() {
        return this.titleBuilder_ != null || this.title_ != null;
      }

      public FTString getTitle() {
        if (this.titleBuilder_ == null) {
          return this.title_ == null ? FTString.getDefaultInstance() : this.title_;
        } else {
          return (FTString) this.titleBuilder_.getMessage();
        }
      }

      public Builder setTitle(FTString value) {
        if (this.titleBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.title_ = value;
          this.onChanged();
        } else {
          this.titleBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setTitle(FTString.Builder builderForValue) {
        if (this.titleBuilder_ == null) {
          this.title_ = (FTString) builderForValue.build();
          this.onChanged();
        } else {
          this.titleBuilder_.setMessage((FTString) builderForValue.build());
        }

        return this;
      }

      /**
       * With an existing title, merges into a copy; with none, takes value as it is.
       */
      public Builder mergeTitle(FTString value) {
        if (this.titleBuilder_ == null) {
          if (this.title_ != null) {
            this.title_ = FTString.newBuilder(this.title_).mergeFrom(value).buildPartial();
          } else {
            this.title_ = value;
          }

          this.onChanged();
        } else {
          this.titleBuilder_.mergeFrom((FTString) value);
        }

        return this;
      }

      /**
       * Clears the title and discards any field builder for it.
       */
      public Builder clearTitle() {
        if (this.titleBuilder_ == null) {
          this.title_ = null;
          this.onChanged();
        } else {
          this.title_ = null;
          this.titleBuilder_ = null;
        }

        return this;
      }

      /**
       * Switches the title to field-builder mode and returns its live builder, which marks the
       * title present.
       */
      public FTString.Builder getTitleBuilder() {
        this.onChanged();
        return (FTString.Builder) this.getTitleFieldBuilder().getBuilder();
      }

      public FTStringOrBuilder getTitleOrBuilder() {
        if (this.titleBuilder_ != null) {
          return (FTStringOrBuilder) this.titleBuilder_.getMessageOrBuilder();
        } else {
          return this.title_ == null ? FTString.getDefaultInstance() : this.title_;
        }
      }

      /**
       * Seeds the title's field builder from the current value and then nulls title_.
       */
      private SingleFieldBuilderV3<FTString, FTString.Builder, FTStringOrBuilder> getTitleFieldBuilder() {
        if (this.titleBuilder_ == null) {
          this.titleBuilder_ = new SingleFieldBuilderV3<>(this.getTitle(), this.getParentForChildren(), this.isClean());
          this.title_ = null;
        }

        return this.titleBuilder_;
      }

      /**
       * Content follows the same presence rule: present when a field builder or a value exists.
       */
      public boolean hasContent() {
        return this.contentBuilder_ != null || this.content_ != null;
      }

      public FTString getContent() {
        if (this.contentBuilder_ == null) {
          return this.content_ == null ? FTString.getDefaultInstance() : this.content_;
        } else {
          return (FTString) this.contentBuilder_.getMessage();
        }
      }

      public Builder setContent(FTString value) {
        if (this.contentBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.content_ = value;
          this.onChanged();
        } else {
          this.contentBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setContent(FTString.Builder builderForValue) {
        if (this.contentBuilder_ == null) {
          this.content_ = (FTString) builderForValue.build();
          this.onChanged();
        } else {
          this.contentBuilder_.setMessage((FTString) builderForValue.build());
        }

        return this;
      }

      /**
       * Merges field by field into an existing content value, or takes value when there is none.
       */
      public Builder mergeContent(FTString value) {
        if (this.contentBuilder_ == null) {
          if (this.content_ != null) {
            this.content_ = FTString.newBuilder(this.content_).mergeFrom(value).buildPartial();
          } else {
            this.content_ = value;
          }

          this.onChanged();
        } else {
          this.contentBuilder_.mergeFrom((FTString) value);
        }

        return this;
      }

      public Builder clearContent() {
        if (this.contentBuilder_ == null) {
          this.content_ = null;
          this.onChanged();
        } else {
          this.content_ = null;
          this.contentBuilder_ = null;
        }

        return this;
      }

      /**
       * Returns a live builder for the content and marks it present.
       */
      public FTString.Builder getContentBuilder() {
        this.onChanged();
        return (FTString.Builder) this.getContentFieldBuilder().getBuilder();
      }

      public FTStringOrBuilder getContentOrBuilder() {
        if (this.contentBuilder_ != null) {
          return (FTStringOrBuilder) this.contentBuilder_.getMessageOrBuilder();
        } else {
          return this.content_ == null ? FTString.getDefaultInstance() : this.content_;
        }
      }

      /**
       * Moves the current content into a new field builder and nulls content_.
       */
      private SingleFieldBuilderV3<FTString, FTString.Builder, FTStringOrBuilder> getContentFieldBuilder() {
        if (this.contentBuilder_ == null) {
          this.contentBuilder_ = new SingleFieldBuilderV3<>(this.getContent(), this.getParentForChildren(), this.isClean());
          this.content_ = null;
        }

        return this.contentBuilder_;
      }

      /**
       * Business type follows the same presence rule as the other wrapper fields.
       */
      public boolean hasBusinessType() {
        return this.businessTypeBuilder_ != null || this.businessType_ != null;
      }

      public FTString getBusinessType() {
        if (this.businessTypeBuilder_ == null) {
          return this.businessType_ == null ? FTString.getDefaultInstance() : this.businessType_;
        } else {
          return (FTString) this.businessTypeBuilder_.getMessage();
        }
      }

      public Builder setBusinessType(FTString value) {
        if (this.businessTypeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.businessType_ = value;
          this.onChanged();
        } else {
          this.businessTypeBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setBusinessType(FTString.Builder builderForValue) {
        if (this.businessTypeBuilder_ == null) {
          this.businessType_ = (FTString) builderForValue.build();
          this.onChanged();
        } else {
          this.businessTypeBuilder_.setMessage((FTString) builderForValue.build());
        }

        return this;
      }

      /**
       * Merges into an existing business type, or takes value when there is none.
       */
      public Builder mergeBusinessType(FTString value) {
        if (this.businessTypeBuilder_ == null) {
          if (this.businessType_ != null) {
            this.businessType_ = FTString.newBuilder(this.businessType_).mergeFrom(value).buildPartial();
          } else {
            this.businessType_ = value;
          }

          this.onChanged();
        } else {
          this.businessTypeBuilder_.mergeFrom((FTString) value);
        }

        return this;
      }

      public Builder clearBusinessType() {
        if (this.businessTypeBuilder_ == null) {
          this.businessType_ = null;
          this.onChanged();
        } else {
          this.businessType_ = null;
          this.businessTypeBuilder_ = null;
        }

        return this;
      }

      /**
       * Returns a live builder for the business type and marks it present.
       */
      public FTString.Builder getBusinessTypeBuilder() {
        this.onChanged();
        return (FTString.Builder) this.getBusinessTypeFieldBuilder().getBuilder();
      }

      public FTStringOrBuilder getBusinessTypeOrBuilder() {
        if (this.businessTypeBuilder_ != null) {
          return (FTStringOrBuilder) this.businessTypeBuilder_.getMessageOrBuilder();
        } else {
          return this.businessType_ == null ? FTString.getDefaultInstance() : this.businessType_;
        }
      }

      /**
       * Moves the current business type into a new field builder and nulls businessType_.
       */
      private SingleFieldBuilderV3<FTString, FTString.Builder, FTStringOrBuilder> getBusinessTypeFieldBuilder() {
        if (this.businessTypeBuilder_ == null) {
          this.businessTypeBuilder_ = new SingleFieldBuilderV3<>(this.getBusinessType(), this.getParentForChildren(), this.isClean());
          this.businessType_ = null;
        }

        return this.businessTypeBuilder_;
      }

      /**
       * Read path: never creates a MapField, and returns an empty one when attribs are unset.
       */
      private MapField<String, String> internalGetAttribs() {
        return this.attribs_ == null ? MapField.emptyMapField(MessageItem.AttribsDefaultEntryHolder.defaultEntry) : this.attribs_;
      }

      /**
       * Write path: reports the change first, creates the MapField on the first write, and copies
       * it when it is immutable, which is the case after buildPartial handed it to a message.
       * Every attribs mutator below goes through here.
       */
      private MapField<String, String> internalGetMutableAttribs() {
        this.onChanged();
        if (this.attribs_ == null) {
          this.attribs_ = MapField.newMapField(MessageItem.AttribsDefaultEntryHolder.defaultEntry);
        }

        if (!this.attribs_.isMutable()) {
          this.attribs_ = this.attribs_.copy();
        }

        return this.attribs_;
      }

      public int getAttribsCount() {
        return this.internalGetAttribs().getMap().size();
      }

      public boolean containsAttribs(String key) {
        if (key == null) {
          throw new NullPointerException();
        } else {
          return this.internalGetAttribs().getMap().containsKey(key);
        }
      }

      @Deprecated
      public Map<String, String> getAttribs() {
        return this.getAttribsMap();
      }

      public Map<String, String> getAttribsMap() {
        return this.internalGetAttribs().getMap();
      }

      public String getAttribsOrDefault(String key, String defaultValue) {
        if (key == null) {
          throw new NullPointerException();
        } else {
          Map<String, String> map = this.internalGetAttribs().getMap();
          return map.containsKey(key) ? (String) map.get(key) : defaultValue;
        }
      }

      public String getAttribsOrThrow(String key) {
        if (key == null) {
          throw new NullPointerException();
        } else {
          Map<String, String> map = this.internalGetAttribs().getMap();
          if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
          } else {
            return (String) map.get(key);
          }
        }
      }

      /**
       * Empties the map; a frozen map shared with a built message is copied first, so that message
       * keeps its entries.
       */
      public Builder clearAttribs() {
        this.internalGetMutableAttribs().getMutableMap().clear();
        return this;
      }

      /**
       * Removing a missing key does nothing; a null key throws.
       */
      public Builder removeAttribs(String key) {
        if (key == null) {
          throw new NullPointerException();
        } else {
          this.internalGetMutableAttribs().getMutableMap().remove(key);
          return this;
        }
      }

      /**
       * Returns the builder's live map, so writes to it go straight into this builder.
       */
      @Deprecated
      public Map<String, String> getMutableAttribs() {
        return this.internalGetMutableAttribs().getMutableMap();
      }

      /**
       * A null key or value throws; an existing key's value is replaced.
       */
      public Builder putAttribs(String key, String value) {
        if (key == null) {
          throw new NullPointerException();
        } else if (value == null) {
          throw new NullPointerException();
        } else {
          this.internalGetMutableAttribs().getMutableMap().put(key, value);
          return this;
        }
      }

      /**
       * Copies every entry, replacing the values of keys already present.
       */
      public Builder putAllAttribs(Map<String, String> values) {
        this.internalGetMutableAttribs().getMutableMap().putAll(values);
        return this;
      }

      /**
       * The ack flag uses the same plain-or-field-builder storage as the other wrappers, typed as
       * FTBoolean.
       */
      public boolean hasAckRequired() {
        return this.ackRequiredBuilder_ != null || this.ackRequired_ != null;
      }

      public FTBoolean getAckRequired() {
        if (this.ackRequiredBuilder_ == null) {
          return this.ackRequired_ == null ? FTBoolean.getDefaultInstance() : this.ackRequired_;
        } else {
          return (FTBoolean) this.ackRequiredBuilder_.getMessage();
        }
      }

      public Builder setAckRequired(FTBoolean value) {
        if (this.ackRequiredBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ackRequired_ = value;
          this.onChanged();
        } else {
          this.ackRequiredBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setAckRequired(FTBoolean.Builder builderForValue) {
        if (this.ackRequiredBuilder_ == null) {
          this.ackRequired_ = (FTBoolean) builderForValue.build();
          this.onChanged();
        } else {
          this.ackRequiredBuilder_.setMessage((FTBoolean) builderForValue.build());
        }

        return this;
      }

      /**
       * Merges into an existing FTBoolean field by field, or takes value when there is none.
       */
      public Builder mergeAckRequired(FTBoolean value) {
        if (this.ackRequiredBuilder_ == null) {
          if (this.ackRequired_ != null) {
            this.ackRequired_ = FTBoolean.newBuilder(this.ackRequired_).mergeFrom(value).buildPartial();
          } else {
            this.ackRequired_ = value;
          }

          this.onChanged();
        } else {
          this.ackRequiredBuilder_.mergeFrom((FTBoolean) value);
        }

        return this;
      }

      public Builder clearAckRequired() {
        if (this.ackRequiredBuilder_ == null) {
          this.ackRequired_ = null;
          this.onChanged();
        } else {
          this.ackRequired_ = null;
          this.ackRequiredBuilder_ = null;
        }

        return this;
      }

      /**
       * Returns a live builder for the ack flag and marks it present.
       */
      public FTBoolean.Builder getAckRequiredBuilder() {
        this.onChanged();
        return (FTBoolean.Builder) this.getAckRequiredFieldBuilder().getBuilder();
      }

      public FTBooleanOrBuilder getAckRequiredOrBuilder() {
        if (this.ackRequiredBuilder_ != null) {
          return (FTBooleanOrBuilder) this.ackRequiredBuilder_.getMessageOrBuilder();
        } else {
          return this.ackRequired_ == null ? FTBoolean.getDefaultInstance() : this.ackRequired_;
        }
      }

      /**
       * Moves the current ack flag into a new field builder and nulls ackRequired_.
       */
      private SingleFieldBuilderV3<FTBoolean, FTBoolean.Builder, FTBooleanOrBuilder> getAckRequiredFieldBuilder() {
        if (this.ackRequiredBuilder_ == null) {
          this.ackRequiredBuilder_ = new SingleFieldBuilderV3<>(this.getAckRequired(), this.getParentForChildren(), this.isClean());
          this.ackRequired_ = null;
        }

        return this.ackRequiredBuilder_;
      }

      /**
       * Message time is stored as FTInt64 with the same presence rule.
       */
      public boolean hasMessageTime() {
        return this.messageTimeBuilder_ != null || this.messageTime_ != null;
      }

      public FTInt64 getMessageTime() {
        if (this.messageTimeBuilder_ == null) {
          return this.messageTime_ == null ? FTInt64.getDefaultInstance() : this.messageTime_;
        } else {
          return (FTInt64) this.messageTimeBuilder_.getMessage();
        }
      }

      public Builder setMessageTime(FTInt64 value) {
        if (this.messageTimeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.messageTime_ = value;
          this.onChanged();
        } else {
          this.messageTimeBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setMessageTime(FTInt64.Builder builderForValue) {
        if (this.messageTimeBuilder_ == null) {
          this.messageTime_ = (FTInt64) builderForValue.build();
          this.onChanged();
        } else {
          this.messageTimeBuilder_.setMessage((FTInt64) builderForValue.build());
        }

        return this;
      }

      /**
       * Merges into an existing message time, or takes value when there is none.
       */
      public Builder mergeMessageTime(FTInt64 value) {
        if (this.messageTimeBuilder_ == null) {
          if (this.messageTime_ != null) {
            this.messageTime_ = FTInt64.newBuilder(this.messageTime_).mergeFrom(value).buildPartial();
          } else {
            this.messageTime_ = value;
          }

          this.onChanged();
        } else {
          this.messageTimeBuilder_.mergeFrom((FTInt64) value);
        }

        return this;
      }

      public Builder clearMessageTime() {
        if (this.messageTimeBuilder_ == null) {
          this.messageTime_ = null;
          this.onChanged();
        } else {
          this.messageTime_ = null;
          this.messageTimeBuilder_ = null;
        }

        return this;
      }

      /**
       * Returns a live builder for the message time and marks it present.
       */
      public FTInt64.Builder getMessageTimeBuilder() {
        this.onChanged();
        return (FTInt64.Builder) this.getMessageTimeFieldBuilder().getBuilder();
      }

      public FTInt64OrBuilder getMessageTimeOrBuilder() {
        if (this.messageTimeBuilder_ != null) {
          return (FTInt64OrBuilder) this.messageTimeBuilder_.getMessageOrBuilder();
        } else {
          return this.messageTime_ == null ? FTInt64.getDefaultInstance() : this.messageTime_;
        }
      }

      /**
       * Moves the current message time into a new field builder and nulls messageTime_.
       */
      private SingleFieldBuilderV3<FTInt64, FTInt64.Builder, FTInt64OrBuilder> getMessageTimeFieldBuilder() {
        if (this.messageTimeBuilder_ == null) {
          this.messageTimeBuilder_ = new SingleFieldBuilderV3<>(this.getMessageTime(), this.getParentForChildren(), this.isClean());
          this.messageTime_ = null;
        }

        return this.messageTimeBuilder_;
      }

      /**
       * Send time is stored as FTInt64 with the same presence rule.
       */
      public boolean hasSendTime() {
        return this.sendTimeBuilder_ != null || this.sendTime_ != null;
      }

      public FTInt64 getSendTime() {
        if (this.sendTimeBuilder_ == null) {
          return this.sendTime_ == null ? FTInt64.getDefaultInstance() : this.sendTime_;
        } else {
          return (FTInt64) this.sendTimeBuilder_.getMessage();
        }
      }

      public Builder setSendTime(FTInt64 value) {
        if (this.sendTimeBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.sendTime_ = value;
          this.onChanged();
        } else {
          this.sendTimeBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setSendTime(FTInt64.Builder builderForValue) {
        if (this.sendTimeBuilder_ == null) {
          this.sendTime_ = (FTInt64) builderForValue.build();
          this.onChanged();
        } else {
          this.sendTimeBuilder_.setMessage((FTInt64) builderForValue.build());
        }

        return this;
      }

      /**
       * Merges into an existing send time, or takes value when there is none.
       */
      public Builder mergeSendTime(FTInt64 value) {
        if (this.sendTimeBuilder_ == null) {
          if (this.sendTime_ != null) {
            this.sendTime_ = FTInt64.newBuilder(this.sendTime_).mergeFrom(value).buildPartial();
          } else {
            this.sendTime_ = value;
          }

          this.onChanged();
        } else {
          this.sendTimeBuilder_.mergeFrom((FTInt64) value);
        }

        return this;
      }

      public Builder clearSendTime() {
        if (this.sendTimeBuilder_ == null) {
          this.sendTime_ = null;
          this.onChanged();
        } else {
          this.sendTime_ = null;
          this.sendTimeBuilder_ = null;
        }

        return this;
      }

      /**
       * Returns a live builder for the send time and marks it present.
       */
      public FTInt64.Builder getSendTimeBuilder() {
        this.onChanged();
        return (FTInt64.Builder) this.getSendTimeFieldBuilder().getBuilder();
      }

      public FTInt64OrBuilder getSendTimeOrBuilder() {
        if (this.sendTimeBuilder_ != null) {
          return (FTInt64OrBuilder) this.sendTimeBuilder_.getMessageOrBuilder();
        } else {
          return this.sendTime_ == null ? FTInt64.getDefaultInstance() : this.sendTime_;
        }
      }

      /**
       * Moves the current send time into a new field builder and nulls sendTime_.
       */
      private SingleFieldBuilderV3<FTInt64, FTInt64.Builder, FTInt64OrBuilder> getSendTimeFieldBuilder() {
        if (this.sendTimeBuilder_ == null) {
          this.sendTimeBuilder_ = new SingleFieldBuilderV3<>(this.getSendTime(), this.getParentForChildren(), this.isClean());
          this.sendTime_ = null;
        }

        return this.sendTimeBuilder_;
      }

      /**
       * Category ID is stored as FTString with the same presence rule.
       */
      public boolean hasCategoryId() {
        return this.categoryIdBuilder_ != null || this.categoryId_ != null;
      }

      public FTString getCategoryId() {
        if (this.categoryIdBuilder_ == null) {
          return this.categoryId_ == null ? FTString.getDefaultInstance() : this.categoryId_;
        } else {
          return (FTString) this.categoryIdBuilder_.getMessage();
        }
      }

      public Builder setCategoryId(FTString value) {
        if (this.categoryIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.categoryId_ = value;
          this.onChanged();
        } else {
          this.categoryIdBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setCategoryId(FTString.Builder builderForValue) {
        if (this.categoryIdBuilder_ == null) {
          this.categoryId_ = (FTString) builderForValue.build();
          this.onChanged();
        } else {
          this.categoryIdBuilder_.setMessage((FTString) builderForValue.build());
        }

        return this;
      }

      /**
       * Merges into an existing category ID, or takes value when there is none.
       */
      public Builder mergeCategoryId(FTString value) {
        if (this.categoryIdBuilder_ == null) {
          if (this.categoryId_ != null) {
            this.categoryId_ = FTString.newBuilder(this.categoryId_).mergeFrom(value).buildPartial();
          } else {
            this.categoryId_ = value;
          }

          this.onChanged();
        } else {
          this.categoryIdBuilder_.mergeFrom((FTString) value);
        }

        return this;
      }

      public Builder clearCategoryId() {
        if (this.categoryIdBuilder_ == null) {
          this.categoryId_ = null;
          this.onChanged();
        } else {
          this.categoryId_ = null;
          this.categoryIdBuilder_ = null;
        }

        return this;
      }

      /**
       * Returns a live builder for the category ID and marks it present.
       */
      public FTString.Builder getCategoryIdBuilder() {
        this.onChanged();
        return (FTString.Builder) this.getCategoryIdFieldBuilder().getBuilder();
      }

      public FTStringOrBuilder getCategoryIdOrBuilder() {
        if (this.categoryIdBuilder_ != null) {
          return (FTStringOrBuilder) this.categoryIdBuilder_.getMessageOrBuilder();
        } else {
          return this.categoryId_ == null ? FTString.getDefaultInstance() : this.categoryId_;
        }
      }

      /**
       * Moves the current category ID into a new field builder and nulls categoryId_.
       */
      private SingleFieldBuilderV3<FTString, FTString.Builder, FTStringOrBuilder> getCategoryIdFieldBuilder() {
        if (this.categoryIdBuilder_ == null) {
          this.categoryIdBuilder_ = new SingleFieldBuilderV3<>(this.getCategoryId(), this.getParentForChildren(), this.isClean());
          this.categoryId_ = null;
        }

        return this.categoryIdBuilder_;
      }

      /**
       * Read path for extras: returns an empty MapField when unset and never creates one.
       */
      private MapField<String, String> internalGetExtras() {
        return this.extras_ == null ? MapField.emptyMapField(MessageItem.ExtrasDefaultEntryHolder.defaultEntry) : this.extras_;
      }

      /**
       * Write path for extras: reports the change, creates the map on the first write, and copies
       * it when a built message has made it immutable.
       */
      private MapField<String, String> internalGetMutableExtras() {
        this.onChanged();
        if (this.extras_ == null) {
          this.extras_ = MapField.newMapField(MessageItem.ExtrasDefaultEntryHolder.defaultEntry);
        }

        if (!this.extras_.isMutable()) {
          this.extras_ = this.extras_.copy();
        }

        return this.extras_;
      }

      /**
       * Counts the entries without creating a MapField.
       */
      public int getExtrasCount() {
        return this.internalGetExtras().getMap().size();
      }

      public boolean containsExtras(String key) {
        if (key == null) {
          throw new NullPointerException();
        } else {
          return this.internalGetExtras().getMap().containsKey(key);
        }
      }

      @Deprecated
      public Map<String, String> getExtras() {
        return this.getExtrasMap();
      }

      public Map<String, String> getExtrasMap() {
        return this.internalGetExtras().getMap();
      }

      public String getExtrasOrDefault(String key, String defaultValue) {
        if (key == null) {
          throw new NullPointerException();
        } else {
          Map<String, String> map = this.internalGetExtras().getMap();
          return map.containsKey(key) ? (String) map.get(key) : defaultValue;
        }
      }

      public String getExtrasOrThrow(String key) {
        if (key == null) {
          throw new NullPointerException();
        } else {
          Map<String, String> map = this.internalGetExtras().getMap();
          if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
          } else {
            return (String) map.get(key);
          }
        }
      }

      /**
       * Empties extras, first copying a frozen map shared with a built message.
       */
      public Builder clearExtras() {
        this.internalGetMutableExtras().getMutableMap().clear();
        return this;
      }

      /**
       * Removing a missing key does nothing; a null key throws.
       */
      public Builder removeExtras(String key) {
        if (key == null) {
          throw new NullPointerException();
        } else {
          this.internalGetMutableExtras().getMutableMap().remove(key);
          return this;
        }
      }

      /**
       * Returns the live extras map; writes to it change this builder directly.
       */
      @Deprecated
      public Map<String, String> getMutableExtras() {
        return this.internalGetMutableExtras().getMutableMap();
      }

      /**
       * A null key or value throws; an existing key's value is replaced.
       */
      public Builder putExtras(String key, String value) {
        if (key == null) {
          throw new NullPointerException();
        } else if (value == null) {
          throw new NullPointerException();
        } else {
          this.internalGetMutableExtras().getMutableMap().put(key, value);
          return this;
        }
      }

      /**
       * Copies every entry, replacing the values of keys already present.
       */
      public Builder putAllExtras(Map<String, String> values) {
        this.internalGetMutableExtras().getMutableMap().putAll(values);
        return this;
      }

      /**
       * Ignores the given set; MessageItem keeps no unknown fields.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return this;
      }
    }

    /**
     * Keeps the default attribs entry in its own class, so it is built on first use of the map,
     * after the outer class has set up the entry descriptor. The entry supplies the descriptor,
     * the string wire types for key and value, and the parser used for each entry.
     */
    static final class AttribsDefaultEntryHolder {
      static final MapEntry<String, String> defaultEntry;

      private AttribsDefaultEntryHolder() {
      }

      static {
        defaultEntry = MapEntry.newDefaultInstance(InfoMessageProtobuf.internal_static_proto_MessageItem_AttribsEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
      }
    }

    /**
     * Does the same for the extras map, with its own entry descriptor.
     */
    static final class ExtrasDefaultEntryHolder {
      static final MapEntry<String, String> defaultEntry;

      private ExtrasDefaultEntryHolder() {
      }

      static {
        defaultEntry = MapEntry.newDefaultInstance(InfoMessageProtobuf.internal_static_proto_MessageItem_ExtrasEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
      }
    }
  }

  /**
   * Descriptor and accessor table for each message and map entry, filled by the static block
   * below; the message classes read them through getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor internal_static_proto_LoginRequest_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_LoginRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_LoginResponse_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_LoginResponse_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_ReadRequest_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_ReadRequest_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_MessageResponse_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_MessageResponse_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_MessageItem_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_MessageItem_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_MessageItem_AttribsEntry_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_MessageItem_AttribsEntry_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_proto_MessageItem_ExtrasEntry_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_proto_MessageItem_ExtrasEntry_fieldAccessorTable;
  /**
   * Not final, because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static Descriptors.FileDescriptor descriptor;

  static {
    // Serialized form of this file's descriptor, split into string pieces. It must agree with the
    // field numbers and wire types that the parsing and writing code above relies on.
    String[] descriptorData = {
      "\012\022info_message.proto\022\005proto\032\014common.proto\"t\012" +
      "\014LoginRequest\022\024\012\005token\030\001 \001(\011R\005token" +
      "\022+\012\010platform\030\002 \001(\0162\017.proto.PlatformR\010pl" +
      "atform\022!\012\004lang\030\003 \001(\0162\015.proto.FTLangR\004la" +
      "ng\"#\012\015LoginResponse\022\022\012\004code\030\001 \001(\011R" +
      "\004code\"3\012\013ReadRequest\022$\012\015messageIdList\030\001 " +
      "\003(\011R\015messageIdList\"n\012\017MessageResponse\022#\012\004" +
      "code\030\001 \001(\0132\017.proto.FTStringR\004code\0226\012\014me" +
      "ssageItems\030\002 \003(\0132\022.proto.MessageItemR\014messageIte" +
      "ms\"\360\004\012\013MessageItem\022-\012\011messageId\030\001 \001" +
      "(\0132\017.proto.FTStringR\011messageId\022%\012\005title\030\002 " +
      "\001(\0132\017.proto.FTStringR\005title\022)\012\007content\030" +
      "\003 \001(\0132\017.proto.FTStringR\007content\0223\012\014busines" +
      "sType\030\004 \001(\0132\017.proto.FTStringR\014businessType\0229" +
      "\012\007attribs\030\005 \003(\0132\037.proto.MessageItem.AttribsEn" +
      "tryR\007attribs\0222\012\013ackRequired\030\006 \001(\0132\020.pro" +
      "to.FTBooleanR\013ackRequired\0220\012\013messageTime\030\007 \001(" +
      "\0132\016.proto.FTInt64R\013messageTime\022*\012\010sendTime\030" +
      "\010 \001(\0132\016.proto.FTInt64R\010sendTime\022/\012\012categor" +
      "yId\030\011 \001(\0132\017.proto.FTStringR\012categoryId\0226\012" +
      "\006extras\030\012 \003(\0132\036.proto.MessageItem.ExtrasEntryR" +
      "\006extras\032:\012\014AttribsEntry\022\020\012\003key\030\001 " +
      "\001(\011R\003key\022\024\012\005value\030\002 \001(\011R\005value" +
      ":\0028\001\0329\012\013ExtrasEntry\022\020\012\003key\030\001 \001" +
      "(\011R\003key\022\024\012\005value\030\002 \001(\011R\005value:" +
      "\0028\001*(\012\010Platform\022\006\012\002PC\020\000\022\013\012" +
      "\007Android\020\001\022\007\012\003iOS\020\002B2\012\033com.quaroz" +
      "a.data.data.protoB\023InfoMessageProtobufb\006proto3"
    };
    // Receives the built FileDescriptor and stores it in descriptor, which getDescriptor then
    // returns; returning null means no extension registry is needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              @Override
              public ExtensionRegistry assignDescriptors(
                      Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    // Builds the descriptor from the data above, resolving its references to types from the Common
    // file.
    Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
              Common.getDescriptor(),
            },
            assigner);
    // Message types are looked up by position: 0 is LoginRequest, 1 LoginResponse, 2 ReadRequest,
    // 3 MessageResponse and 4 MessageItem. The names given to each FieldAccessorTable are the
    // camel-case field names whose get and set methods reflection binds to.
    internal_static_proto_LoginRequest_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_proto_LoginRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_proto_LoginRequest_descriptor, new String[]{ "Token", "Platform", "Lang", });
    internal_static_proto_LoginResponse_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_proto_LoginResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_proto_LoginResponse_descriptor, new String[]{ "Code", });
    internal_static_proto_ReadRequest_descriptor = getDescriptor().getMessageTypes().get(2);
    internal_static_proto_ReadRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_proto_ReadRequest_descriptor, new String[]{ "MessageIdList", });
    internal_static_proto_MessageResponse_descriptor = getDescriptor().getMessageTypes().get(3);
    internal_static_proto_MessageResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_proto_MessageResponse_descriptor, new String[]{ "Code", "MessageItems", });
    internal_static_proto_MessageItem_descriptor = getDescriptor().getMessageTypes().get(4);
    internal_static_proto_MessageItem_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_proto_MessageItem_descriptor, new String[]{ "MessageId", "Title", "Content", "BusinessType", "Attribs", "AckRequired", "MessageTime", "SendTime", "CategoryId", "Extras", });
    // The attribs entry type is the first nested type of MessageItem, and the extras entry type is
    // the second.
    internal_static_proto_MessageItem_AttribsEntry_descriptor = internal_static_proto_MessageItem_descriptor.getNestedTypes().get(0);
    internal_static_proto_MessageItem_AttribsEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_proto_MessageItem_AttribsEntry_descriptor, new String[]{ "Key", "Value", });
    internal_static_proto_MessageItem_ExtrasEntry_descriptor = internal_static_proto_MessageItem_descriptor.getNestedTypes().get(1);
    internal_static_proto_MessageItem_ExtrasEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_proto_MessageItem_ExtrasEntry_descriptor, new String[]{ "Key", "Value", });
    // Calls Common.getDescriptor, which also makes sure the Common class is initialized along with
    // this one.
    Common.getDescriptor();
  }
}
