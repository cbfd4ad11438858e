// Stand-in for a protobuf-lite message type under its short name (not served here).
package com.google.protobuf;

public class w_2 {
}
