/*
 * Supplies a newly built object on each b() call, with the kind chosen by the type code. Codes 0
 * and 2 to 6 give default messages with one field set. Code 1 and any code outside 0 to 10 give
 * char buffers, 7 and 8 give a new adapter or cache, and 9 and 10 give Boolean true.
 */
package unnamed;

public final class ProtoSupplier implements dkg {
    private final int type;

    public ProtoSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object b() {
        // Negative codes and codes above 10 reach the default branch instead of failing.
        switch (this.type) {
            case 0: {
                SettingsMessageBuilder builder = SettingsMessageFactory.newBuilder();
                builder.level = 3;
                return builder.build();
            }
            case 1:
                // Both buffer branches pass a null char array.
                return new CharArrayBuffer((char[]) null);
            case 2: {
                ProtoBuilderA builder = ProtoFactoryA.newBuilder();
                builder.setEnabled(true);
                return builder.buildConfig();
            }
            case 3: {
                ProtoBuilderB builder = ProtoFactoryB.newBuilder();
                builder.setEnabled(true);
                return builder.buildConfig();
            }
            case 4: {
                ProtoBuilderC builder = ProtoFactoryC.newBuilder();
                builder.setEnabled(true);
                return builder.build();
            }
            case 5: {
                ProtoBuilderA builder = ProtoFactoryD.newBuilder();
                builder.rate = 3;
                return builder.build();
            }
            case 6: {
                ProtoBuilderB builder = ProtoFactoryE.newBuilder();
                builder.setActive(true);
                return builder.build();
            }
            case 7:
                return new TaskFutureAdapter();
            case 8:
                return new ConcurrentCache();
            case 9:
            case 10:
                // Autoboxed to Boolean.TRUE.
                return true;
            default:
                return new CharArrayBuilder((char[]) null);
        }
    }
}
