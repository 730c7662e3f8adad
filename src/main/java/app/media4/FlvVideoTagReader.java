package app.media4;

import util.Constants;
import video.AvcConfigParser;
import video.Slots;
import app.network2.ByteBuffer2;
import fragment.FragmentUtils;

import androidx.media3.common.ParserException;
import androidx.media3.common.catch__2;
import androidx.media3.extractor.flv.TagPayloadReader$UnsupportedFormatException;

public final class FlvVideoTagReader extends BaseShimmerWrapper {

  /**
   * Holds the start code that is written before every NAL unit in place of its length prefix.
   */
  public final ByteBuffer2 nalSizeBuffer =
          new ByteBuffer2(Constants.START_CODE);
  /**
   * A four-byte scratch array. Length fields shorter than four bytes are right-aligned in it so
   * that readInt can decode them.
   */
  public final ByteBuffer2 nalPrefixBuffer =
          new ByteBuffer2(4);

  public int nalUnitLengthSize;
  public boolean configReceived;
  public boolean wroteSample;
  public int frameType;

  public FlvVideoTagReader(Slots output) {
    super(output, 0);
  }

  public final boolean parseVideoHeader(ByteBuffer2 buffer)
          throws TagPayloadReader$UnsupportedFormatException {
    // The upper nibble is the frame type and the lower nibble is the codec id. Only codec 7 is
    // accepted.
    int header = buffer.readUnsignedByte();
    int frameType = (header >> 4) & 0x0F; // 4-bits
    int videoCodec = header & 0x0F; // 4-bits

    if (videoCodec != 7) { // AVC
      throw new TagPayloadReader$UnsupportedFormatException(FragmentUtils.appendInt(videoCodec, "Video format not supported: "));
    }
    this.frameType = frameType;
    // The frame type is kept for parseTagPayload. False is returned only for frame type 5.
    return (frameType != 5);
  }

  public final boolean parseTagPayload(long timeUs, ByteBuffer2 buffer)
          throws ParserException {
    int packetType = buffer.readUnsignedByte();

    int b0 = buffer.data[buffer.position];
    int b1 = buffer.data[buffer.position + 1];
    int b2 = buffer.data[buffer.position + 2];

    // Signed 24-bit composition time offset.
    int compositionTime = ((b0 & 0xFF) << 24) >> 8 | (b1 & 0xFF) << 8 | (b2 & 0xFF);

    buffer.position += 3;
    timeUs += compositionTime * 1000L;

    Slots output = (Slots) target;
    // Only the first configuration packet is used. Later ones fall through and return false.
    if (packetType == 0 && !configReceived) {
      byte[] bytes = new byte[buffer.bytesLeft()];
      ByteBuffer2 slice = new ByteBuffer2(bytes);
      buffer.readBytes(0, buffer.bytesLeft(), bytes);
      AvcConfigParser avcConfig = AvcConfigParser.parse(slice);

      nalUnitLengthSize = avcConfig.nalUnitLengthSize;

      catch__2 builder = new catch__2();
      builder.class__3 = androidx.media3.common.return__2.super__3("video/avc");
      builder.this__3 = avcConfig.codecs;
      builder.while__3 = avcConfig.width;
      builder.import__3 = avcConfig.height;
      builder.return__3 = avcConfig.pixelWidthHeightRatio;
      builder.final__3 = avcConfig.initializationData;

      output.setFormat(builder.do__3());
      configReceived = true;

      return false;

    } else {
      boolean isKeyframe;
      // Media packets are dropped until a configuration has set nalUnitLengthSize.
      if (packetType == 1 && configReceived) {
        isKeyframe = (frameType == 1);
        // Ignore non-keyframe until the first keyframe has been outputted.
        if (!wroteSample && !isKeyframe) {
          return false;
        }

        // The array is reused across calls, so the high bytes must be cleared every time. With a
        // 2-byte length field, the bytes land at indexes 2 and 3 and indexes 0 and 1 must read as
        // zero.
        byte[] nalPrefixData = nalPrefixBuffer.data;
        // Zero the top three bytes of the array that we'll use to parse nal unit lengths, in case
        // they're only 1 or 2 bytes long.
        nalPrefixData[0] = 0;
        nalPrefixData[1] = 0;
        nalPrefixData[2] = 0;
        int nalUnitLengthFieldLengthDiff = 4 - nalUnitLengthSize;
        // Loop until we've written the sample to the track output, replacing length delimiters with
        // start codes.
        int bytesWritten = 0;
        while (buffer.bytesLeft() > 0) {
          // Read the NAL length so that we know where we find the next one.
          if (buffer.bytesLeft() < nalUnitLengthSize) {
            throw new TagPayloadReader$UnsupportedFormatException(
                    FragmentUtils.appendInt(buffer.bytesLeft(), "Truncated NAL unit length: "));
          }
          buffer.readBytes(nalUnitLengthFieldLengthDiff, nalUnitLengthSize, nalPrefixData);
          nalPrefixBuffer.setPosition(0);
          int nalUnitLength = nalPrefixBuffer.readInt();
          // A negative value is only possible with a 4-byte length whose top bit is set.
          if (nalUnitLength < 0 || nalUnitLength > buffer.bytesLeft()) {
            throw new TagPayloadReader$UnsupportedFormatException(
                    FragmentUtils.appendInt(nalUnitLength, "Invalid NAL unit length: "));
          }

          // Write a start code for the current NAL unit.
          nalSizeBuffer.setPosition(0);
          output.sampleData(nalSizeBuffer, 4, 0);
          bytesWritten += 4;

          // Write the payload of the NAL unit.
          output.sampleData(buffer, nalUnitLength, 0);
          bytesWritten += nalUnitLength;
        }

        // The sample size counts 4 bytes per NAL unit plus the payloads. For example, NAL units of
        // 10 and 20 bytes give 38.
        output.sampleMetadata(timeUs, isKeyframe ? 1 : 0, bytesWritten, 0, null);
        wroteSample = true;
        return true;
      } else {
        return false;
      }
    }
  }

}
