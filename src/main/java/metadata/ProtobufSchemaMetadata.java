/*
 * Declares two string-valued extensions of protobuf FieldOptions, metadataKey and metadataValue,
 * and builds the file descriptor behind them. A first static block checks that the protobuf
 * runtime accepts this code. A second static block builds the descriptor from serialized data and
 * binds each extension to its entry in it. Callers register both extensions before parsing options
 * so the values come back as typed strings.
 */
package metadata;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedFile;
import com.google.protobuf.RuntimeVersion;

public final class ProtobufSchemaMetadata extends GeneratedFile {
  private ProtobufSchemaMetadata() {}
static {
  // Rejects the class at load time if the runtime is not compatible with the stated major, minor
  // and patch numbers.
  RuntimeVersion.validateProtobufGencodeVersion(
    RuntimeVersion.RuntimeDomain.PUBLIC,
    /* major= */ 4,
    /* minor= */ 36,
    /* patch= */ 0,
    /* suffix= */ "",
    "ProtobufSchemaMetadata");
  }
  /**
   * With both extensions added, a parser using this registry reads these options as strings rather
   * than as unknown fields.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    registry.add(metadataKey);
    registry.add(metadataValue);
  }
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // ExtensionRegistry extends ExtensionRegistryLite, so the cast picks the lite overload and
    // both registry types share one path.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public static final int METADATA_KEY_FIELD_NUMBER = 50001;
  /**
   * <code>extend .google.protobuf.FieldOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.FieldOptions,
      java.lang.String> metadataKey = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        java.lang.String.class,
        null);
  public static final int METADATA_VALUE_FIELD_NUMBER = 50002;
  /**
   * <code>extend .google.protobuf.FieldOptions { ... }</code>
   */
  public static final
    com.google.protobuf.GeneratedMessage.GeneratedExtension<
      com.google.protobuf.DescriptorProtos.FieldOptions,
      java.lang.String> metadataValue = com.google.protobuf.GeneratedMessage
          .newFileScopedGeneratedExtension(
        java.lang.String.class,
        null);

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static final  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n" +
      "\027metadata/metadata.proto\022\bmetadata\032 goog" +
      "le/protobuf/descriptor.proto:5\n" +
      "\014metadata_key\022\035.google.protobuf.FieldOptions\030" +
      "\321\206\003 \001(\t:7\n" +
      "\016metadata_value\022\035.google.protobuf.FieldOptio" +
      "ns\030\322\206\003 \001(\tB\"\n" +
      "\bmetadataB\026ProtobufSchemaMetadatab\006proto3"
    };
    // The descriptor.proto descriptor is passed as the dependency because both extensions extend
    // FieldOptions.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.DescriptorProtos.getDescriptor(),
        });
    // Extensions are bound by position, so indices 0 and 1 must follow the order of the extensions
    // in the descriptor data.
    metadataKey.internalInit(descriptor.getExtension(0));
    metadataValue.internalInit(descriptor.getExtension(1));
    descriptor.resolveAllFeaturesImmutable();
    com.google.protobuf.DescriptorProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
