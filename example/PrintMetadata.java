/*
 * Reads a binary FileDescriptorSet from the path in the first argument and prints, for each
 * top-level message field, its name with its metadataKey and metadataValue options; registering
 * the extensions first is what lets those options parse as typed values.
 */
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorSet;
import com.google.protobuf.ExtensionRegistry;
import java.nio.file.Files;
import java.nio.file.Path;
import metadata.ProtobufSchemaMetadata;

/** Prints each field of each message in a descriptor set that protoc wrote, with its metadata. */
public class PrintMetadata {
  public static void main(String[] args) throws Exception {
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    // Without this registration the option values would stay unknown fields, and getExtension
    // would return only the default.
    ProtobufSchemaMetadata.registerAllExtensions(registry);
    FileDescriptorSet set = FileDescriptorSet.parseFrom(Files.readAllBytes(Path.of(args[0])), registry);
    for (FileDescriptorProto file : set.getFileList()) {
      for (DescriptorProto message : file.getMessageTypeList()) {
        for (FieldDescriptorProto field : message.getFieldList()) {
          // Nested message types are not visited, and a field without the option prints the
          // extension's default value.
          System.out.println(message.getName() + "." + field.getName()
              + " key=\"" + field.getOptions().getExtension(ProtobufSchemaMetadata.metadataKey)
              + "\" value=\"" + field.getOptions().getExtension(ProtobufSchemaMetadata.metadataValue) + "\"");
        }
      }
    }
  }
}
