package metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos.FieldOptions;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.UnknownFieldSet;
import org.junit.Test;

public class ProtobufSchemaMetadataTest {
  private static UnknownFieldSet.Field string(String value) {
    return UnknownFieldSet.Field.newBuilder().addLengthDelimited(ByteString.copyFromUtf8(value)).build();
  }

  @Test
  public void registeredExtensionsReadOptionsByFieldNumber() throws Exception {
    byte[] bytes = UnknownFieldSet.newBuilder()
        .addField(50001, string("pii"))
        .addField(50002, string("email"))
        .build()
        .toByteArray();
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    ProtobufSchemaMetadata.registerAllExtensions(registry);
    FieldOptions options = FieldOptions.parseFrom(bytes, registry);
    assertEquals("pii", options.getExtension(ProtobufSchemaMetadata.metadataKey));
    assertEquals("email", options.getExtension(ProtobufSchemaMetadata.metadataValue));
    assertFalse(FieldOptions.parseFrom(bytes).hasExtension(ProtobufSchemaMetadata.metadataKey));
  }
}
