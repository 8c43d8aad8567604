/*
 * Checks that ProtobufSchemaMetadata's two field-option extensions are found both when raw option
 * bytes are parsed with a registry and when a schema that imports the metadata proto is built into
 * a descriptor. Both tests expect the same key and value through one shared assertion.
 */
package metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldOptions;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.UnknownFieldSet;
import org.junit.Test;

public class ProtobufSchemaMetadataTest {
  private static void assertOptions(FieldOptions options) {
    assertEquals("pii", options.getExtension(ProtobufSchemaMetadata.metadataKey));
    assertEquals("email", options.getExtension(ProtobufSchemaMetadata.metadataValue));
  }

  /**
   * Encodes a string as a length-delimited unknown field, the same wire form that a string
   * extension uses.
   */
  private static UnknownFieldSet.Field string(String value) {
    return UnknownFieldSet.Field.newBuilder().addLengthDelimited(ByteString.copyFromUtf8(value)).build();
  }

  @Test
  public void registeredExtensionsReadOptionsByFieldNumber() throws Exception {
    // Fields 50001 and 50002 are written with no extension types attached, so only the registry
    // can map them to metadataKey and metadataValue.
    byte[] bytes = UnknownFieldSet.newBuilder()
        .addField(50001, string("pii")).addField(50002, string("email")).build().toByteArray();
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    ProtobufSchemaMetadata.registerAllExtensions(registry);
    assertOptions(FieldOptions.parseFrom(bytes, registry));
    // Parsed without a registry, the same bytes stay unknown fields, so the extension reads as
    // absent.
    assertFalse(FieldOptions.parseFrom(bytes).hasExtension(ProtobufSchemaMetadata.metadataKey));
  }

  @Test
  public void schemaImportingMetadataProtoResolvesWithItsOptions() throws Exception {
    FieldDescriptorProto email = FieldDescriptorProto.newBuilder()
        .setName("email").setNumber(1).setType(FieldDescriptorProto.Type.TYPE_STRING)
        .setOptions(FieldOptions.newBuilder()
            .setExtension(ProtobufSchemaMetadata.metadataKey, "pii")
            .setExtension(ProtobufSchemaMetadata.metadataValue, "email"))
        .build();
    FileDescriptorProto schema = FileDescriptorProto.newBuilder()
        .setName("customer.proto").setSyntax("proto3").addDependency("metadata/metadata.proto")
        .addMessageType(DescriptorProto.newBuilder().setName("Customer").addField(email))
        .build();
    // The dependency array must supply the file named in addDependency, or buildFrom cannot
    // resolve the import.
    FileDescriptor file = FileDescriptor.buildFrom(schema,
        new FileDescriptor[] {ProtobufSchemaMetadata.getDescriptor()});
    // findExtensionByName takes the unqualified name, because the lookup is scoped to the metadata
    // file's own package.
    assertEquals(ProtobufSchemaMetadata.metadataKey.getDescriptor(),
        file.getDependencies().get(0).findExtensionByName("metadata_key"));
    assertOptions(file.findMessageTypeByName("Customer").findFieldByName("email").getOptions());
  }
}
