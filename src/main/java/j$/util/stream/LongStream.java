/*
 * Declares the operations of a stream of primitive long values. Intermediate steps return another
 * LongStream, an IntStream, a DoubleStream or an object Stream to chain further work. Terminal
 * steps reduce, collect, summarize, search or iterate the values.
 */
package j$.util.stream;

import j$.util.LongSummaryStatistics;
import j$.util.OptionalDouble;
import j$.util.OptionalLong;
import j$.util.PrimitiveIterator;
import j$.util.Spliterator;

import java.util.function.BiConsumer;
import java.util.function.LongBinaryOperator;
import java.util.function.LongConsumer;
import java.util.function.LongFunction;
import java.util.function.ObjLongConsumer;
import java.util.function.Supplier;

public interface LongStream extends BaseStream {
  LongStream a();

  LongStream b();

  LongStream c();

  LongStream d(d0 op);

  IntStream E();

  DoubleStream i();

  Stream mapToObj(LongFunction mapper);

  LongStream e();

  LongStream distinct();

  LongStream sorted();

  LongStream peek(LongConsumer action);

  LongStream limit(long sizes);

  LongStream skip(long n);

  void forEach(LongConsumer action);

  void forEachOrdered(LongConsumer action);

  long[] toArray();

  /**
   * By the stream contract, identity is returned for an empty stream and must leave any value
   * unchanged when combined with it by op.
   */
  long reduce(long identity, LongBinaryOperator op);

  /**
   * With no identity, an empty stream gives an empty OptionalLong.
   */
  OptionalLong reduce(LongBinaryOperator op);

  Object collect(Supplier supplier, ObjLongConsumer accumulator, BiConsumer combiner);

  /**
   * Sums by long addition, so a total past Long.MAX_VALUE wraps around silently; an empty stream
   * sums to 0.
   */
  long sum();

  OptionalLong min();

  OptionalLong max();

  long count();

  /**
   * An empty stream has no mean, so the result is an empty OptionalDouble rather than 0.
   */
  OptionalDouble average();

  LongSummaryStatistics summaryStatistics();

  boolean A();

  boolean m();

  boolean s();

  OptionalLong findFirst();

  OptionalLong findAny();

  Stream boxed();

  PrimitiveIterator.OfLong iterator();

  Spliterator.OfLong spliterator();

  LongStream sequential();

  LongStream parallel();

  DoubleStream asDoubleStream();
}
