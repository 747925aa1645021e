package app.mutation;

import app.util.Timestamp;

import core.WriteTime;

import proto.MapValue;
import proto.Value;

/**
 * Transform that writes a server timestamp placeholder locally and takes the value computed by
 * the server for the remote document.
 */
public final class ServerTimestampOperation implements TransformOperation
{

    public static final ServerTimestampOperation INSTANCE = new ServerTimestampOperation();

    @Override
    public final Value applyToLocalView(Value previousValue,
      WriteTime localWriteTime)
    {
        final Value valueType =
            Value.newBuilder().setStringValue("server_timestamp").build();
        final Value localWriteTimeValue = Value.newBuilder().setTimestampValue(
          Timestamp.newBuilder().setSeconds(localWriteTime.seconds)
            .setNanos(localWriteTime.nanoseconds).build()).build();

        final MapValue.Builder mapValueBuilder =
            MapValue.newBuilder().putFields(
              "__type__", valueType).putFields(
              "__local_write_time__", localWriteTimeValue);
        if (previousValue != null)
        {
            mapValueBuilder.putFields("__previous_value__", previousValue);
        }
        return Value.newBuilder().setMapValue(mapValueBuilder).build();
    }

    /**
     * There is no base value, so this returns null.
     */
    @Override
    public final Value computeBaseValue(Value previousValue)
    {
        return null;
    }

    /**
     * Returns the value computed by the server.
     */
    @Override
    public final Value applyToRemoteDocument(Value previousValue,
      Value transformResult)
    {
        return transformResult;
    }
}
