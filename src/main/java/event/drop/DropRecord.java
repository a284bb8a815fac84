/*
 * Pairs a timestamp with the reason a record was dropped. Each reason carries a fixed integer
 * code, exposed through CodedEnum, so it can be stored or sent as a number.
 */
package event.drop;

import coding.CodedEnum;

public final class DropRecord {

  public static final int DEFAULT_CODE = 0;
  public final long timestamp;
  public final DropReason reason;

  public DropRecord(long timestamp, DropReason reason) {
    this.timestamp = timestamp;
    this.reason = reason;
  }

  public enum DropReason implements CodedEnum {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    /**
     * Codes run from 0 to 6 in declaration order.
     */
    public final int code;

    DropReason(int code) {
      this.code = code;
    }

    @Override
    public int getCode() {
      return code;
    }
  }
}
