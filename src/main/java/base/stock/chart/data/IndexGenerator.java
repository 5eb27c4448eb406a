package base.stock.chart.data;

/**
 * Static indicator routines. Each reads input arrays over [startIndex, endIndex] and writes into
 * the arrays from data.getData(k). Each returns false when it can produce no output. Most write
 * output slot 0 for the input index later passed to setStartIndex. BOLL, DMA and EMV write at the
 * input index itself.
 */
public class IndexGenerator {

	/**
	 * Simple moving average into data.getData(0). Example: period 3, startIndex 0 and endIndex 4
	 * give three outputs for indices 2..4, start index 2 and length 3.
	 */
	public static boolean SMA(double inVal[], int startIndex, int endIndex, int optInTimePeriod, IndexData data) {
		int today;
		int lookbackTotal;
		double periodTotal, tempReal;
		int i, outIndex;
		int trailingIndex;

		today = startIndex;

		/*
		 * The formula of the Simple Moving Average is: SMA = SUM(data, nbPeriod)
		 * / nbPeriod
		 */

		/*
		 * Make sure sufficient data before starting the calculation.
		 */
		lookbackTotal = (optInTimePeriod - 1);

		// The first bar with a full window is period - 1, so earlier requests are moved up to it.
		if (today < lookbackTotal)
			today = lookbackTotal;

		/*
		 * Proceed with the calculation for the requested range.
		 */
		if (today > endIndex)
			return false;

		/*
		 * Calculate the first sum.
		 */
		trailingIndex = today - lookbackTotal;
		i = trailingIndex;
		// The running total holds period - 1 values before the loop. Each pass adds the newest
		// value, records the sum, then drops the oldest. With period 1 nothing is preloaded and i
		// already equals today.
		if (optInTimePeriod > 1) {
			periodTotal = 0;
			while (i < today)
				periodTotal += inVal[i++];
		} else {
			periodTotal = 0;
		}
		outIndex = 0;
		double outData[] = data.getData(0);
		do {
			/*
			 * Add the current range and subtract the first range: Sliding
			 * window
			 */
			tempReal = inVal[i++];
			periodTotal += tempReal;
			// Saved before the subtraction so the output uses the full window sum.
			tempReal = periodTotal;
			periodTotal -= inVal[trailingIndex++];
			outData[outIndex++] = tempReal / optInTimePeriod;
		} while (i <= endIndex);
		data.setStartIndex(today);
		data.setLen(outIndex);
		return true;
	}

	/**
	 * Writes the MACD line to getData(0), the signal line to getData(1) and twice their difference
	 * to getData(2). Output slot k is input index today + k.
	 */
	public static boolean MACD(double[] inVal, int startIndex, int endIndex, int optInFastPeriod, int optInSlowPeriod, int optInSignalPeriod, IndexData data) {
		int today, lookbackLargest;
		int i, j;
		double k1, k2;
		double[] slowEMABuffer;
		double[] fastEMABuffer;

		/**
		 * Order the periods so that optInFastPeriod holds the larger one.
		 */
		if (optInSlowPeriod >= optInFastPeriod) {
			int temp = optInSlowPeriod;
			optInSlowPeriod = optInFastPeriod;
			optInFastPeriod = temp;
		}

		// A zero period falls back to 26 here, and to 12 below, with a fixed factor instead of 2 /
		// (period + 1).
		if (optInFastPeriod != 0)
			k1 = 2.0 / (optInFastPeriod + 1);
		else {
			optInFastPeriod = 26;
			k1 = 0.075;
		}

		if (optInSlowPeriod != 0)
			k2 = 2.0 / (optInSlowPeriod + 1);
		else {
			optInSlowPeriod = 12;
			k2 = 0.15;
		}

		// The first MACD output needs period - 1 bars for the longer EMA plus signal - 1 MACD
		// values for the signal EMA. Periods 26 and 9 give 25 + 8 = 33.
		lookbackLargest = optInFastPeriod - 1;

		lookbackLargest += optInSignalPeriod - 1;

		/**
		 * Move up the start day if there not enough
		 * initialization period.
		 */
		today = startIndex;
		if (today < lookbackLargest)
			today = lookbackLargest;

		/**
		 * Make sure there is still something to evaluate.
		 */
		if (today > endIndex)
			return false;

		/**
		 * Allocate an internal buffer for use in the calculation.
		 */
		slowEMABuffer = new double[endIndex - today + optInSignalPeriod];
		// Both buffers hold signal - 1 MACD values before today plus one per output bar. The
		// earlier values seed the signal EMA.
		fastEMABuffer = new double[endIndex - today + optInSignalPeriod];

		/**
		 * Calculate the Slow and Fast EMA. The MACD line is:
		 * SlowEMA - FastEMA
		 */

		// Calculate the FAST EMA
		IndexData data2 = new IndexData();
		data2.addData(fastEMABuffer);
		// Both EMAs start at today - (signal - 1), which is at least period - 1, so neither moves
		// its start.
		if (!EMA(inVal, today - (optInSignalPeriod - 1), endIndex, optInFastPeriod, k1, data2))
			return false;

		// Calculate the SLOW EMA
		IndexData slowData = new IndexData();
		slowData.addData(slowEMABuffer);
		if (!EMA(inVal, today - (optInSignalPeriod - 1), endIndex, optInSlowPeriod, k2, slowData))
			return false;

		// Both EMA results must begin at the same index and cover the whole buffer. Otherwise the
		// element-wise difference below would pair different bars.
		if ((data2.getStartIndex() != (today - (optInSignalPeriod - 1))) || (slowData.getStartIndex() != (today - (optInSignalPeriod - 1)))
				|| (data2.getLen() != slowData.getLen()) || (data2.getLen() != endIndex - today + optInSignalPeriod))
			return false;

		// Calculate the MACD line: SlowEMA - FastEMA
		double[] macdBuffer = new double[endIndex - today + optInSignalPeriod];
		for (i = 0; i < endIndex - today + optInSignalPeriod; i++)
			macdBuffer[i] = slowEMABuffer[i] - fastEMABuffer[i];

		/**
		 * Copy back the MACD line from the internal buffer.
		 */
		i = today;
		// Skips the signal - 1 seeding values so that difValArray[0] is the MACD at index today.
		j = optInSignalPeriod - 1;
		double difValArray[] = data.getData(0);
		while (i++ <= endIndex) {
			difValArray[j - (optInSignalPeriod - 1)] = macdBuffer[j];
			j++;
		}

		/**
		 * Calculate the signal period EMA of the MACD line and keep the result in the
		 * user supplied output buffer.
		 */
		double signalRet[] = data.getData(1);
		IndexData data3 = new IndexData();
		data3.addData(signalRet);
		// The signal EMA over the whole buffer first outputs at buffer index signal - 1, which is
		// bar today, so signalRet[k] pairs with difValArray[k].
		if (!EMA(macdBuffer, 0, endIndex - today + optInSignalPeriod - 1, optInSignalPeriod, 2.0 / (optInSignalPeriod + 1), data3))
			return false;

		/**
		 * Calculate the histogram.
		 */
		double outHistogram[] = data.getData(2);
		for (i = 0; i < endIndex - today + optInSignalPeriod; i++) {
			outHistogram[i] = (difValArray[i] - signalRet[i]) * 2;
		}

		data.setStartIndex(today);
		data.setLen(data3.getLen());
		return true;
	}

	/**
	 * The smoothing factor is 2 / (period + 1), so period 9 gives 0.2.
	 */
	public static boolean EMA(double[] inVal, int start, int end, int period, IndexData data) {
		return EMA(inVal, start, end, period, 2D / (1 + period), data);
	}

	/**
	 * The EMA is seeded with the simple average of the first period values. Output slot k is input
	 * index today + k.
	 */
	private static boolean EMA(double[] inVal, int startIndex, int endIndex, int optInTimePeriod, double optInPercent, IndexData data) {
		int today, lookbackTotal, outIndex;
		int i, j;
		double periodTotal;

		int lookbackPrice = optInTimePeriod - 1;
		lookbackTotal = lookbackPrice;

		/* Move up the startIdx if there is not enough initial data date */
		today = startIndex;
		if (today < lookbackTotal)
			today = lookbackTotal;

		/* Make sure there is still something to evaluate */
		if (today > endIndex)
			return false;

		// Set before the calculation, so the false return above leaves it unchanged.
		data.setStartIndex(today);

		/**
		 * The formula of the Exponential Moving Average is: EMA(i) =
		 * EMA(i-1) + K*(data - EMA(i-1)) The initial EMA is calculated by
		 * taking a SMA as the first EMA then applying the above EMA formula
		 * on the remaining data.
		 */
		i = today - lookbackTotal;
		periodTotal = 0;
		j = optInTimePeriod;
		while (j > 0) {
			periodTotal += inVal[i++];
			j--;
		}
		double myK1 = optInPercent;
		double prevOutputValue = periodTotal / optInTimePeriod;

		/* Skip data if already in an unstable period */
		while (i <= today) {
			// Each step moves the average a fraction K toward the new value: previous 10, value 12
			// and K 0.2 give 10.4.
			prevOutputValue += (inVal[i] - prevOutputValue) * myK1;
			i++;
		}

		double outData[] = data.getData(0);
		outIndex = 0;

		// The first output is the seed average for the window ending at today.
		outData[outIndex++] = prevOutputValue;

		while (i <= endIndex) {
			prevOutputValue += (inVal[i] - prevOutputValue) * myK1;
			outData[outIndex++] = prevOutputValue;
			i++;
		}
		data.setLen(outIndex);

		return true;
	}

	/**
	 * RSI 相对强弱指数, one output line per period in rsiMonthList.
	 */
	public static boolean RSI(double[] inVal, int startIndex, int endIndex, int[] rsiMonthList, IndexData data) {
		// Each period writes its own line m of data. The single runs are not checked, so this
		// always returns true.
		for (int m=0;m<rsiMonthList.length;m++) {
			RSI(inVal, startIndex, endIndex, rsiMonthList[m], data, m);
		}
		return true;
	}

	public static boolean RSI(double[] inVal, int startIndex, int endIndex, int optInTimePeriod, IndexData data, int rsiNo) {

		int lookbackTotal, startSum;
		double gainSum, lossSum, lastValue, newValue, difference;

		if ((startIndex < 0) || (endIndex < 0))
			return false;
		if (endIndex < startIndex)
			return false;
		// The period is clamped to endIndex - startIndex, so range 0..5 with period 14 uses period
		// 5.
		lookbackTotal = endIndex - startIndex;

		/* The period never exceeds the requested range. */
		if (lookbackTotal < optInTimePeriod)
			optInTimePeriod = lookbackTotal;

		/* Validate the requested output range. */

		if (startIndex > endIndex)
			return false;

		double outData[] = data.getData(rsiNo);

		/* Trivial case, not really an RSI... */
		if (optInTimePeriod == 1) {
			// Copies the input unchanged and returns false, although start, length and values are
			// set.
			data.setStartIndex(startIndex);
			data.setLen(endIndex - startIndex + 1);
			System.arraycopy(inVal, startIndex, outData, 0, endIndex - startIndex + 1);
			return false;
		}

		/* Calculate gains and losses on the initialization period. */
		lastValue = inVal[0];

		// Initialization always begins at inVal[0], whatever startIndex is, and stops early at the
		// end of the array.
		startSum = 1;
		gainSum = 0;
		lossSum = 0;
		int iPeriodSize = optInTimePeriod;
		while (iPeriodSize-- > 0 && startSum < inVal.length) {
			newValue = inVal[startSum++];
			difference = newValue - lastValue;
			lastValue = newValue;

			if (difference < 0)
				lossSum -= difference;
			else
				gainSum += difference;
		}

		double prevGain, prevLoss;

		/* Calculate the average gain and loss for the initialization */
		prevGain = gainSum / optInTimePeriod;
		// The averages divide by the full period even when fewer differences were summed.
		prevLoss = lossSum / optInTimePeriod;

		if (startSum > startIndex) {
			// RSI = avg gain / (avg gain + avg loss) * 100, so gain 2 and loss 1 give 66.67. A
			// near-zero total gives 0 instead of a division.
			double tempValue1 = prevLoss + prevGain;
			double tempValue2 = prevGain / tempValue1 * 100.0;
			if ((tempValue1 < +0.00000001) && (tempValue1 > -0.00000001))
				tempValue2 = 0;
			outData[optInTimePeriod] = tempValue2;
		} else {
			/**
			 * Perform the same calculation up to the start
			 * of the requested output range.
			 */
			while (startSum < startIndex) {
				newValue = inVal[startSum++];
				difference = newValue - lastValue;
				lastValue = newValue;

				// Wilder smoothing: avg = (avg * (period - 1) + new) / period. Period 14, avg 1.0
				// and gain 2.4 give (13 + 2.4) / 14 = 1.1.
				prevLoss *= (optInTimePeriod - 1);
				prevGain *= (optInTimePeriod - 1);

				if (difference < 0) {
					prevLoss -= difference;
				} else {
					prevGain += difference;
				}
				prevLoss /= optInTimePeriod;
				prevGain /= optInTimePeriod;
			}
		}

		/* Write the output values, smoothing a copy of the averages. */
		int outIdx = 0;
		int i = startIndex;
		// These outputs smooth copies, so the loop below starts again from the initialized
		// averages.
		double tPrevLoss = prevLoss;
		double tPrevGain = prevGain;
		while (i < optInTimePeriod) {
			newValue = inVal[i++];
			difference = newValue - lastValue;
			lastValue = newValue;

			tPrevLoss *= (optInTimePeriod - 1);
			tPrevGain *= (optInTimePeriod - 1);

			if (difference < 0) {
				tPrevLoss -= difference;
			} else {
				tPrevGain += difference;
			}
			tPrevLoss /= optInTimePeriod;
			tPrevGain /= optInTimePeriod;

			double tempValue1 = tPrevGain + tPrevLoss;
			if ((tempValue1 < +0.00000001) && (tempValue1 > -0.00000001)) {
				outData[outIdx++] = 0;
			} else {
				double tempValue2 = tPrevGain / tempValue1 * 100.0;
				outData[outIdx++] = tempValue2;
			}
		}

		/* Continue the calculation for the remaining values. */
		if (i <= endIndex) {
			do {
				newValue = inVal[i++];
				difference = newValue - lastValue;
				lastValue = newValue;

				prevLoss *= (optInTimePeriod - 1);
				prevGain *= (optInTimePeriod - 1);

				if (difference < 0) {
					prevLoss -= difference;
				} else {
					prevGain += difference;
				}
				prevLoss /= optInTimePeriod;
				prevGain /= optInTimePeriod;

				double tempValue1 = prevGain + prevLoss;
				if ((tempValue1 < +0.00000001) && (tempValue1 > -0.00000001)) {
					outData[outIdx++] = 0;
				} else {
					double tempValue2 = prevGain / tempValue1 * 100.0;
					outData[outIdx++] = tempValue2;
				}
			} while (i <= endIndex);
		}
		data.setStartIndex(startIndex);
		data.setLen(outIdx);
		return true;
	}

	/**
	 * Stochastic 随机振动指标 (K, D and J lines)
	 */
	public static boolean KDJ(double[] highA, double[] lowA, double[] closeA, int startIndex, int endIndex, int optInTimePeriod, int optInFastK_Period,
			int optInFastD_Period, IndexData data) {
		int today;
		int outIdx;
		double[] rsv;

		if ((startIndex < 0) || (endIndex < 0))
			return false;
		if (endIndex < startIndex)
			return false;
		/* Validate the requested output range. */
		if (startIndex > endIndex)
			return false;

		rsv = new double[endIndex - startIndex + 1];

		outIdx = 0;
		// RSV is taken per bar over up to period bars back, fewer near index 0. High 12, low 8 and
		// close 11 give 75. A flat range gives 0.
		for (today = startIndex; today <= endIndex; today++) {
			int i = 0;
			double diff;
			double highestVal = -Double.MAX_VALUE;
			double lowestVal = Double.MAX_VALUE;

			// Gather the lowest low and highest high of the period.
			while (i < optInTimePeriod) {
				int idx = today - i;
				if (idx < 0)
					break;
				lowestVal = Math.min(lowA[idx], lowestVal);
				highestVal = Math.max(highA[idx], highestVal);
				i++;
			}
			diff = highestVal - lowestVal;

			if (diff == 0) {
				rsv[outIdx++] = 0.0;
			} else {
				rsv[outIdx++] = (closeA[today] - lowestVal) * 100.0 / diff;
			}
		}

		double outSlowK[] = data.getData(0);
		double outSlowD[] = data.getData(1);
		double outSlowJ[] = data.getData(2);

		// K and D start at 50 on the first bar. J is not written for slot 0.
		for (int l = 0; l < outIdx; l++) {
			if (l == 0) {
				outSlowK[0] = 50;
				outSlowD[0] = 50;
			} else {
				// With period 3 the weights are 2/3 and 1/3, so previous K 50 and RSV 80 give 60.
				// D smooths K the same way, and J = 3K - 2D.
				outSlowK[l] = (2.0 / optInFastK_Period) * outSlowK[l - 1] + (1.0 / optInFastK_Period) * rsv[l];
				outSlowD[l] = (2.0 / optInFastD_Period) * outSlowD[l - 1] + (1.0 / optInFastD_Period) * outSlowK[l];
				outSlowJ[l] = outSlowK[l] * 3 - outSlowD[l] * 2;
			}
		}

		data.setStartIndex(startIndex);
		data.setLen(outIdx);
		return true;
	}

	/**
	 * DMI 动向标: computes the smoothed ADX; only the start index and length
	 * of data are set.
	 */
	public static boolean DMI(double[] highA, double[] lowA, double[] closeA, int startIndex, int endIndex, int optInTimePeriod, int optInTimePeriod2, IndexData data) {
		if ((startIndex < 0) || (endIndex < 0))
			return false;
		if (endIndex < startIndex)
			return false;

		/* Validate the requested output range. */

		int lookbackTotal = optInTimePeriod * 2 - 1;
		// Needs period - 1 bars to build the DM and TR sums plus period bars of DX for the first
		// ADX. With period 14 the lookback is 27: today starts at startIndex - 27 and reaches
		// startIndex after 13 + 14 steps.
		if (startIndex < lookbackTotal)
			startIndex = lookbackTotal;

		if (startIndex > endIndex)
			return false;

		double outData[] = new double[endIndex - startIndex + optInTimePeriod];

		int firstIdx = startIndex - optInTimePeriod + 1;
		if ((firstIdx < lookbackTotal ? lookbackTotal : firstIdx) > endIndex)
			return false;

		/* Accumulate Wilder's PlusDM and MinusDM over the initial period. */
		int today = startIndex - lookbackTotal;
		double prevHigh = highA[today];
		double prevLow = lowA[today];
		double prevClose = closeA[today];
		int periodM1 = optInTimePeriod - 1;
		double prevPDM = 0.0;
		double prevMDM = 0.0;
		double prevATR = 0.0;
		int count = periodM1;
		while (count-- > 0) {
			today++;

			double diffP = highA[today] - prevHigh;
			double diffM = prevLow - lowA[today];

			// Only the larger of the two moves counts, and only when it is positive. Ties add
			// nothing.
			if ((diffM > 0) && (diffP < diffM)) {
				// Down move dominates
				prevPDM += diffM;
			} else if ((diffP > 0) && (diffP > diffM)) {
				// Up move dominates
				prevMDM += diffP;
			}

			// True range is the largest of today's range and the distances from the previous close
			// to today's high and to today's low.
			double trueRange = Math.max(highA[today] - lowA[today], Math.max(Math.abs(highA[today] - prevClose), Math.abs(lowA[today] - prevClose)));
			prevATR += trueRange;

			prevHigh = highA[today];
			prevLow = lowA[today];
			prevClose = closeA[today];
		}

		/**
		 * Sum the DX values of the next period.
		 */
		double prevSum = 0.0;
		double dx;
		count = optInTimePeriod;
		while (count-- > 0) {
			today++;

			double diffP = highA[today] - prevHigh;
			double diffM = prevLow - lowA[today];

			// DM(db) = DM(ex) - DM(ex)/period + DM(new)
			prevPDM -= (prevPDM / optInTimePeriod);
			prevMDM -= (prevMDM / optInTimePeriod);

			if ((diffM > 0) && (diffP < diffM)) {
				prevPDM += diffM;
			} else if ((diffP > 0) && (diffP > diffM)) {
				prevMDM += diffP;
			}

			// Compute TR according to Wilder
			double trueRange = Math.max(highA[today] - lowA[today], Math.max(Math.abs(highA[today] - prevClose), Math.abs(lowA[today] - prevClose)));

			// ATR: ATR(db) = ATR(ex) - ATR(ex)/period + TR(new)
			prevATR = prevATR - prevATR / optInTimePeriod + trueRange;

			prevHigh = highA[today];
			prevLow = lowA[today];
			prevClose = closeA[today];

			// A bar with near-zero ATR or near-zero DI sum adds no DX, but the sum is still
			// divided by period below.
			if (!((-.00000001 < prevATR) && (prevATR < .00000001))) {
				double tempValue1 = (prevPDM / prevATR) * 100.0;
				double tempValue2 = (prevMDM / prevATR) * 100.0;
				double tempValue3 = tempValue1 + tempValue2;
				if (!((-.00000001 < tempValue3) && (tempValue3 < .00000001))) {
					// DX = |a - b| / (a + b) * 100, so 30 and 10 give 50.
					dx = ((Math.abs(tempValue1 - tempValue2)) / tempValue3) * 100.0;
					prevSum += dx;
				}
			}
		}

		/**
		 * The average of the summed DX values is the first ADX.
		 */
		double adx = prevSum / optInTimePeriod;
		int outIdx = 0;
		outData[outIdx++] = adx;

		/**
		 * Process the remaining DX values to get the smoothed ADX.
		 */
		while (today < endIndex) {
			today++;

			double diffP = highA[today] - prevHigh;
			double diffM = prevLow - lowA[today];

			// DM(db) = DM(ex) - DM(ex)/period + DM(new)
			prevPDM -= (prevPDM / optInTimePeriod);
			prevMDM -= (prevMDM / optInTimePeriod);

			if ((diffM > 0) && (diffP < diffM)) {
				prevPDM += diffM;
			} else if ((diffP > 0) && (diffP > diffM)) {
				prevMDM += diffP;
			}

			// Compute TR according to Wilder
			double trueRange = Math.max(highA[today] - lowA[today], Math.max(Math.abs(highA[today] - prevClose), Math.abs(lowA[today] - prevClose)));

			// ATR: ATR(db) = ATR(ex) - ATR(ex)/period + TR(new)
			prevATR = prevATR - prevATR / optInTimePeriod + trueRange;

			prevHigh = highA[today];
			prevLow = lowA[today];
			prevClose = closeA[today];

			if (!((-.00000001 < prevATR) && (prevATR < .00000001))) {
				double tempValue1 = (prevPDM / prevATR) * 100.0;
				double tempValue2 = (prevMDM / prevATR) * 100.0;
				System.out.println("MDI:"+tempValue1+",PDI:"+tempValue2);
				double tempValue3 = tempValue1 + tempValue2;
				if (!((-.00000001 < tempValue3) && (tempValue3 < .00000001))) {
					dx = ((Math.abs(tempValue1 - tempValue2)) / tempValue3) * 100.0;

					// ADX = (ADX * (period - 1) + DX) / period. When ATR or the DI sum is near
					// zero, the previous ADX is repeated.
					adx = ((adx * periodM1) + dx) / optInTimePeriod;
				}
			}
			outData[outIdx++] = adx;
		}

		// average each ADX value with the one periodM1 positions later
		int j = endIndex - startIndex + 2;
		double[] outMADX = new double[j];
		int outBegIndex = 0;
		int inBegIndex = 0;
		int laterIndex = periodM1;
		while (--j != 0) {
			outMADX[outBegIndex] = (outData[laterIndex] + outData[inBegIndex]) / 2;
			inBegIndex++;
			outBegIndex++;
			laterIndex++;
		}
		data.setStartIndex(startIndex);
		data.setLen(outBegIndex);
		return true;
	}

	public static boolean SAR(double[] inByH, double[] inByL, float nextLow, float nextHigh, int isLong, boolean newHigh, int startIndex, int endIndex,
			IndexData data) {
		// Default acceleration 0.02 with cap 0.2. The step reaches the cap after nine new
		// extremes.
		return SAR(inByH, inByL, nextLow, nextHigh, isLong, newHigh, startIndex, endIndex, 0.02f, 0.2f, data);
	}

	public static boolean SAR(double[] inByH, double[] inByL, float nextLow, float nextHigh, int isLong, boolean newHigh, int startIndex, int endIndex,
			float optInAcceleration, float optInMaximum, IndexData data) {
		int today;
		int outIdx;
		float af;
		double sar, ep, prevHigh, prevLow;

		if ((startIndex < 0) || (endIndex < 0))
			return false;
		if (endIndex < startIndex)
			return false;

		/* Make sure to have at least 1 price bar. */
		if (startIndex < 1)
			startIndex = 1;

		/* Proceed with the calculation for the requested range. */
		if (startIndex > endIndex)
			return false;

		if (optInAcceleration > optInMaximum)
			optInAcceleration = optInMaximum;

		// With newHigh set, nextHigh becomes the extreme point, nextLow the current SAR, and
		// isLong is kept as given.
		if (newHigh) {
			// continue from the given state
			ep = nextHigh;
			sar = nextLow;
		} else {
			// derive the initial direction from the directional movement of the first bar
			double tempValue1 = inByH[startIndex] - inByH[startIndex - 1];
			double tempValue2 = inByL[startIndex - 1] - inByL[startIndex];
			// The initial direction uses the previous bar, which is why startIndex is at least 1.
			// Start short only when the low fell, and fell more than the high rose; otherwise
			// start long.
			if ((((tempValue2 > 0) && (tempValue1 < tempValue2)) ? tempValue2 : 0.0) > 0) {
				// Directional Movement is negative: start short
				ep = inByL[startIndex];
				sar = inByH[startIndex - 1];
				isLong = 0;
			} else {
				ep = inByH[startIndex];
				sar = inByL[startIndex - 1];
				isLong = 1;
			}
		}

		double outReal[] = data.getData(0);
		prevLow = inByL[startIndex];
		prevHigh = inByH[startIndex];
		af = optInAcceleration;
		outIdx = 0;
		today = startIndex;

		while (today <= endIndex) {
			double todayLow = inByL[today];
			double todayHigh = inByH[today];
			today++;

			if (isLong == 1) {
				/**
				 * Long Position
				 */
				if (todayLow <= sar) {
					// Switching to short
					if (ep < prevHigh)
						ep = prevHigh;
					if (ep < todayHigh)
						ep = todayHigh;
					// On a reversal this bar outputs the extreme point of the ending trend. The
					// new SAR starts one acceleration step from it and is kept at or above the
					// last two highs.
					outReal[outIdx++] = ep;
					sar = ep + optInAcceleration * (todayLow - ep);
					if (sar < prevHigh)
						sar = prevHigh;
					if (sar < todayHigh)
						sar = todayHigh;
					af = optInAcceleration;
					prevLow = todayLow;
					ep = todayLow;
					prevHigh = todayHigh;
					isLong = 0;
					// Skips the shared prevHigh update, because prevHigh and prevLow are already
					// set here.
					continue;
				}

				outReal[outIdx++] = sar;
				if (todayHigh > ep) {
					// New High
					af += optInAcceleration;
					if (af > optInMaximum)
						af = optInMaximum;
					ep = todayHigh;
				}
				// A long SAR may never rise above the previous or current low. The short branch
				// mirrors this with highs.
				sar += af * (ep - sar);
				if (sar > prevLow)
					sar = prevLow;
				if (sar > todayLow)
					sar = todayLow;
				prevLow = todayLow;
			} else {
				/**
				 * Short Position
				 */
				if (todayHigh >= sar) {
					/*
					 * Switching to Long since price crosses trend line.
					 */
					if (ep > prevLow)
						ep = prevLow;
					if (ep > todayLow)
						ep = todayLow;
					outReal[outIdx++] = ep;
					sar = ep + optInAcceleration * (todayHigh - ep);
					if (sar > prevLow)
						sar = prevLow;
					if (sar > todayLow)
						sar = todayLow;
					af = optInAcceleration;
					prevLow = todayLow;
					prevHigh = todayHigh;
					ep = todayHigh;
					isLong = 1;
					continue;
				}

				outReal[outIdx++] = sar;
				if (todayLow < ep) {
					// New Low
					af += optInAcceleration;
					if (af > optInMaximum)
						af = optInMaximum;
					ep = todayLow;
				}
				sar += af * (ep - sar);
				if (sar < prevHigh)
					sar = prevHigh;
				if (sar < todayHigh)
					sar = todayHigh;
				prevLow = todayLow;
			}
			prevHigh = todayHigh;
		}

		data.setStartIndex(startIndex);
		data.setLen(outIdx);
		return true;
	}

	/**
	 * BOLL 布林中轨: middle, upper and lower band
	 * 
	 * @param BOLL_DAYS
	 *            moving average period
	 * @param BOLL_DEV
	 *            standard deviation multiplier
	 */
	public static boolean BOLL(double inVal[],  // IN values
			int startIndex, int endIndex, int BOLL_DAYS, // params
			int BOLL_DEV,
			IndexData data ) // real output
	{
		int today;
		int i, outIdx;
		int trailingIdx;
		double periodTotal2;
		double tempReal;

		// The SMA output is relative: madata[k] is the mean for input index today + k.
		IndexData data2=new IndexData();

		double[] madata = new double[inVal.length];
		data2.addData(madata);

		// calculate moving average
		if (!SMA(inVal, startIndex, endIndex, BOLL_DAYS, data2) || data2.getLen() == 0)
			return false;

		today = data2.getStartIndex();
		int len = data2.getLen();
		// Preloads the squares of the period - 1 values before the first full window.
		i = today + 1 - BOLL_DAYS;
		trailingIdx = i;
		periodTotal2 = 0;

		while (i < today) {
			tempReal = inVal[i++];
			periodTotal2 += tempReal * tempReal;
		}

		double outZM[] = data.getData(0);
		double outZU[] = data.getData(1);
		double outZL[] = data.getData(2);

		i = today;
		outIdx = 0;
		while (outIdx < len) {
			tempReal = inVal[i++];
			double sumOfSquares = periodTotal2 + tempReal * tempReal;
			// The current window's sum keeps the new value. The stored total drops the trailing
			// value for the next bar.
			periodTotal2 = sumOfSquares - inVal[trailingIdx] * inVal[trailingIdx];

			// Variance is the mean of squares minus the squared mean. For values 1, 2, 3 that is
			// 14/3 - 4 = 0.667, deviation 0.816, and multiplier 2 gives bands 3.63 and 0.37.
			// Rounding can push it slightly negative, and such tiny values give deviation 0.
			tempReal = sumOfSquares / BOLL_DAYS - madata[outIdx] * madata[outIdx];
			double std_dev;
			// check for negative del to zero
			if (tempReal >= 0.00000001) {
				std_dev = Math.sqrt(tempReal);
			} else {
				std_dev = 0;
			}

			// Bands are stored at the input index. The start index and length of data are not set
			// here.
			int outPos = today + outIdx;
			outZM[outPos] = madata[outIdx];
			double band = BOLL_DEV * std_dev;
			outZU[outPos] = madata[outIdx] + band;
			outZL[outPos] = madata[outIdx] - band;
			trailingIdx++;
			outIdx++;
		}

		return true;
	}

    /**
     * CCI
     */
    public static boolean CCI(double[] inByH, double[] inByL, double[] inByC, int startIndex, int endIndex, int optInTimePeriod,IndexData data) {
        int today,lookbackTotal,outIdx;
        double[] circBuffer;
        int circBufferHead;
        
        if( (startIndex < 0) || (endIndex < 0) )
            return false;
        if( endIndex < startIndex)
            return false;
        
        int lookbackPrice=optInTimePeriod-1;
        // data len >= lookback
        lookbackTotal = lookbackPrice;
        
        today = startIndex;
        if( today < lookbackTotal )
            today = lookbackTotal;
        
        // Proceed with the calculation for the requested range.
        if( today > endIndex )
            return false;
        
        // Holds the last period typical prices. The head wraps back to 0 after reaching period -
        // 1.
        circBuffer = new double[optInTimePeriod];
        circBufferHead = 0;
        int trailingIdx = today - lookbackTotal;
        
        // Fill the circular buffer with the typical prices before the first output.
        if( optInTimePeriod > 1 )
        {
            while( trailingIdx < today ) {
                circBuffer[circBufferHead] = (inByH[trailingIdx]+inByL[trailingIdx]+inByC[trailingIdx])/3.0;
                trailingIdx++;
                circBufferHead++;
                if( circBufferHead > lookbackTotal )
                    circBufferHead = 0;
            }
        }
        
        double outData[] = data.getData(0);
        outIdx=0;
        do {
            // The newest price overwrites the oldest slot before the mean is taken.
            double typPrice = circBuffer[circBufferHead] = (inByH[trailingIdx]+inByL[trailingIdx]+inByC[trailingIdx])/3.0;
            
            // STEP-1: Calculate the mean
            double tempDouble,meanValue = 0.0;
            
            for( int j=0; j < optInTimePeriod; j++ ) {
                meanValue += circBuffer[j];
            }
            
            meanValue /= optInTimePeriod;
            
            //  STEP-2: Calculate the summed deviation from the mean
            tempDouble = 0.0;
            
            for( int j=0; j < optInTimePeriod; j++ ) {
                tempDouble += Math.abs( circBuffer[j] - meanValue );
            }
            
            double diffFromMean = typPrice - meanValue;
            
            //  STEP-3: Calculate the CCI
            if( diffFromMean != 0.0 && tempDouble != 0.0 )
            {
                // CCI = (tp - mean) / (0.015 * mean deviation). Typical prices 10, 11, 12 give
                // mean 11, mean deviation 0.667 and result 100.
                outData[outIdx] = diffFromMean / (tempDouble / optInTimePeriod * 0.015);
            }
            else
            {
                outData[outIdx] = 0.0;
            }
            outIdx++;
            
            circBufferHead++;
            if( circBufferHead > lookbackTotal )
                circBufferHead = 0;
            
            trailingIdx++;
        } while( trailingIdx <= endIndex );
        
        data.setStartIndex(today);
        data.setLen(outIdx);
        
        return true;
    }

	/**
	 * OBV
	 * @param lastClose close before the first bar
	 * @param lastOBV OBV before the first bar
	 */
	public static boolean OBV(double[] inByC, long[] inByV, double lastClose, double lastOBV, int startIndex, int endIndex, IndexData data) {
		int today,outIdx;
		double prevOBV;
		double prevClose,newClose;
		double newVal;
		
		if( (startIndex < 0) || (endIndex < 0) )
			return false;
		if( endIndex < startIndex)
			return false;
		
		prevOBV   = lastOBV;
        prevClose = lastClose;

        double outData[] = data.getData(0);
        outIdx=0;
        today = startIndex;
        while( today <= endIndex ) {
            
            // get the value
            if( today == 0 )
            {
                // Index 0 is read as a close of 0.0, so it compares with lastClose and the next
                // bar compares with 0.
                newVal    = 0.0;
                newClose  = 0.0;
            }
            else
            {
                newClose  = inByC[today];
                newVal    = newClose;
            }
            
            // calculate the first value
            if( newVal > prevClose )
            {
                // "If today's closing price is above yesterday's closing price, then:
                // Current OBV = Previous OBV + today's volume"
                prevOBV += inByV[today];
            }
            else if( newVal < prevClose )
            {
                // "If today's closing price is below yesterday's closing price,
                // then: Current OBV = Previous OBV - today's volume"
                prevOBV -= inByV[today];
            }
            else
            {
                // "If today's closing price equals yesterday's closing price, then:
                // Current OBV = Previous OBV"
            }
            
            // Example: previous OBV 1000, a higher close and volume 200 give 1200.
            outData[outIdx++] =prevOBV;
            
            prevClose = newClose;
            today++;
        }
		data.setStartIndex(startIndex);
		data.setLen(outIdx);	
        return true;
	}

	/**
	 * DMA 平行线差
	 * @param optInTimePeriod short moving average period
	 * @param optInTimePeriod2 long moving average period
	 */
	public static boolean DMA(double[] inVal, int optInTimePeriod, int optInTimePeriod2, int startIndex, int endIndex, IndexData data) {
		if( (startIndex < 0) || (endIndex < 0) )
			return false;
		if( endIndex < startIndex)
			return false;
		
		if(startIndex > endIndex)
			return false;
		
		// Periods are clamped to endIndex.
		if(optInTimePeriod > endIndex)
			optInTimePeriod=endIndex;
		if(optInTimePeriod2 > endIndex)
			optInTimePeriod2=endIndex;
		
		double data1[]=data.getData(0);
		double data2[]=data.getData(1);
		
		// MA fills whole arrays, not only the requested range.
		MA(inVal,optInTimePeriod,data1);
		MA(inVal,optInTimePeriod2,data2);
		
		// Calculate the DMA indicator
		int i = startIndex;
		
		while( i <= endIndex) {
			// The short-minus-long difference goes into both arrays. data2 is then replaced by its
			// moving average over the short period.
			data2[i] = data1[i] - data2[i];
			data1[i]= data2[i];
			i++;
		}
		
		// Calculate the Average
		MA(data1,optInTimePeriod,data2);
		
		data.setStartIndex(startIndex);
		data.setLen(endIndex);	
		
		return true;
	}

	/**
	 * EMV
	 * @param optInTimePeriod moving average period
	 * @param optInTimePeriod2 signal line period
	 */
	public static boolean EMV(double[] inByH, double[] inByL, long[] inByV, int optInTimePeriod, int optInTimePeriod2,
			int startIndex,int endIndex, IndexData data) {
		if( (startIndex < 0) || (endIndex < 0) )
			return false;
		if( endIndex < startIndex)
			return false;
		
		if(startIndex > endIndex)
			return false;
		
		if(optInTimePeriod > endIndex)
			optInTimePeriod=endIndex;
		if(optInTimePeriod2 > endIndex)
			optInTimePeriod2=endIndex;
		
		long[] volumeBuffer=new long[ inByV.length ]; 
		float[] voRatioBuffer=new float[ inByV.length ]; 
		// Volume average first, then the ratio average / volume for each bar from period - 1.
		MA(inByV,optInTimePeriod,volumeBuffer);
		
		int i = optInTimePeriod-1;
		
		while( i <= endIndex ) {
			voRatioBuffer[i] = ((float)volumeBuffer[i])/inByV[i];
			i++;
		}
		
		double[] outEmv = data.getData(0);
		double[] outSignal = data.getData(1);
		
		// Calculate the EoM of today.
		double[] outTemp=new double[ outEmv.length ]; 
		double[] distVolBuf=new double[ outEmv.length ]; 
		i=startIndex;
		
		double midPoint,previousMidPoint;
		
		while( i <= endIndex ) {
			// High plus low is twice the midpoint, and the factor cancels in the relative move
			// below. At index 0 the move is 0.
			midPoint = (inByH[i] + inByL[i]);
			
			previousMidPoint = i==0?midPoint:(inByH[i-1] + inByL[i-1]);
			
			double distanceMoved=( (midPoint - previousMidPoint ) *100.0)/midPoint;
			
			// high-low range of the day
			distVolBuf[i]=inByH[i] - inByL[i];
			
			outTemp[i]= distanceMoved*voRatioBuffer[i]*distVolBuf[i];
			i++;
		}
		
		double[] avgDistVol=new double[ outEmv.length ];
		MA(distVolBuf,optInTimePeriod,avgDistVol);
		
		i = optInTimePeriod-1;
		while( i <= endIndex ) {
			// The day's value divided by the moving average of the daily range.
			avgDistVol[i] = outTemp[i]/avgDistVol[i];
			i++;
		}
		
		// EMV line, then the signal line as its moving average
		MA(avgDistVol,optInTimePeriod,outEmv);
		MA(outEmv,optInTimePeriod2,outSignal);
		
		data.setStartIndex(startIndex);
		data.setLen(endIndex+1);	
		return true;
	}
	
	/**
	 * Sliding mean from index period - 1. Each slot below that gets (sum of the first period - 1
	 * values - that value) / period. Values 3, 6, 9, 12 with period 3 give 2, 1, 6, 9.
	 */
	private static void MA(double[] inByC, int optInTimePeriod, double[] outSignal) {
		int i=0,j=optInTimePeriod-1;
		double sum=0.0;
		while(i<j) sum+=inByC[i++];
		
		i=0;
		while(i<j) {
			outSignal[i]=(sum-inByC[i])/optInTimePeriod;
			i++;
		}
		
		// Stops at the end of the shorter array.
		while(j<inByC.length && j<outSignal.length) {
			sum+=inByC[j];
			outSignal[j]=sum/optInTimePeriod;
			
			sum-=inByC[j-optInTimePeriod+1];
			j++;
		}
	}
	
	/**
	 * Integer version, so the division truncates: a window sum of 10 over period 3 gives 3.
	 */
	private static void MA(long[] inByC, int optInTimePeriod, long[] outSignal) {
		int i=0,j=optInTimePeriod-1;
		long sum=0;
		while(i<j) sum+=inByC[i++];
		
		i=0;
		while(i<j) {
			outSignal[i]=(sum-inByC[i])/optInTimePeriod;
			i++;
		}
		
		while(j<inByC.length && j<outSignal.length) {
			sum+=inByC[j];
			outSignal[j]=sum/optInTimePeriod;
			
			sum-=inByC[j-optInTimePeriod+1];
			j++;
		}
	}

	public static boolean ARBR(double[] inByH, double[] inByL, double[] inByO, double[] inByC, int startIndex, int endIndex, int optInTimePeriod, IndexData data) {
		if( (startIndex < 0) || (endIndex < 0) )
			return false;
		if( endIndex < startIndex)
			return false;
		
		if(startIndex > endIndex)
			return false;
		
		if(optInTimePeriod > endIndex)
			optInTimePeriod = endIndex;
		
		// Window length after the period is clamped to endIndex.
		int termScale=optInTimePeriod; 
		
        int today;
        int outIdx;
        double sigma_H_O;
        double sigma_O_L;
        double sigma_BR_UP;
        double sigma_BR_DN;
        int lastIdx;

        // the first day has no prior close, so it is skipped
        if(startIndex==0) {
            // Each bar needs the prior close, so index 0 is skipped. outIdx 1 keeps output slots
            // equal to input indexes.
            startIndex++;
            outIdx = 1;
        } else {
            outIdx = 0;
        }
       
        sigma_H_O     = 0.0;
        sigma_O_L     = 0.0;
        sigma_BR_UP   = 0.0;
        sigma_BR_DN   = 0.0;
        today         = startIndex;
        // The first batch reads bars up to startIndex + period - 1.
        lastIdx       = today + termScale;

       //
       // First, add up all the day's BR/BYs and AR/ARY
       //
        double priorClose;
        double todayHigh;
        double todayLow;

        while( today< lastIdx) 
        {
            priorClose = inByC[today-1];
            todayHigh = inByH[today];
            todayLow = inByL[today];
           
            sigma_H_O += todayHigh - inByO[ today];
            sigma_O_L += inByO[ today] - todayLow;
            sigma_BR_UP  += Math.max(0.0, todayHigh - priorClose);
            sigma_BR_DN  += Math.max(0.0, priorClose - todayLow);

            today++;
        }
       
        double[] outAR= data.getData(0);
        double[] outBR= data.getData(1);
       
        today        = startIndex;

       //
       //  For the first batch, each value leaves out
       //  the contribution of its own day.
       //
        while( today < lastIdx) 
        {
            double today_BR;
            double today_AR;
            
            // Each first-batch value leaves out its own bar, so its window has period - 1 bars.
            today_AR = (sigma_H_O - (inByH[today] - inByO[today])) / ( sigma_O_L - (inByO[today] - inByL[today]) );

            priorClose   = inByC[today - 1];
            todayHigh    = inByH[today];

            todayLow     = inByL[today];

            today_BR = (sigma_BR_UP - Math.max(0.0, todayHigh - priorClose)) / ( sigma_BR_DN - Math.max(0.0, priorClose - todayLow) );

            outAR[ outIdx] = 100.0*today_AR;
            outBR[ outIdx] = 100.0*today_BR;

            today++;

            outIdx++;
        }

        // the sliding part continues from the first bar after the batch
        today=lastIdx;
        // With startIndex 0, outIdx is now 1 + period, the first bar after the batch, so sliding
        // resumes there.
        lastIdx=endIndex;
        //
        // All additional day can now have their
        // day removed from the ARBR total.
        //
        while( today <= lastIdx) 
        {
            double today_BR;
            double today_AR;

            int trailedIdx;

            // Drops the bar that left the window before today is added.
            trailedIdx   = today - termScale;

            double priorOpen  = inByO[trailedIdx];

            priorClose   = inByC[trailedIdx - 1];
            todayHigh    = inByH[trailedIdx];
            todayLow     = inByL[trailedIdx];
            
            sigma_H_O    -= todayHigh  - priorOpen;
            sigma_O_L    -= priorOpen  - todayLow;
            sigma_BR_UP  -= Math.max(0.0, todayHigh - priorClose);
            sigma_BR_DN  -= Math.max(0.0, priorClose - todayLow);

            // Add the current day to the ARBR total.
            priorClose = inByC[today - 1];
            todayHigh  = inByH[today];
            todayLow   = inByL[today];

            sigma_H_O += todayHigh - inByO[( today)];
            sigma_O_L += inByO[ today] - todayLow;
            sigma_BR_UP  += Math.max(0.0, todayHigh - priorClose);
            sigma_BR_DN  += Math.max(0.0, priorClose - todayLow);

            // Calculate the current ARBR value.
            today_AR = (sigma_H_O)/ (sigma_O_L);

            // AR = sum(high - open) / sum(open - low) * 100, so sums 12 and 8 give 150. BR uses
            // the prior close the same way.
            today_BR = (sigma_BR_UP)/ ( sigma_BR_DN);
            outAR[outIdx] = 100.0*today_AR;
            outBR[outIdx] = 100.0*today_BR;

            today++;

            outIdx++;
        }
        
        data.setStartIndex(startIndex);
		data.setLen(outIdx);	
		
        return true;
	}
	
	public static boolean ROC(double [] inVal, int startIndex, int endIndex, int optInTimePeriod, IndexData data)
    {
        int today;
        int lookbackTotal;
        double tempReal;
        if( (startIndex < 0) || (endIndex < 0) )
            return false;
        if( endIndex < startIndex)
            return false;
        today = startIndex;
        // Needs period bars before the first output. 110 against 100 gives 10. A zero base gives
        // 0.
        lookbackTotal = optInTimePeriod;
        if( today < lookbackTotal )
            today = lookbackTotal;
        if( today > endIndex )
            return false;
        int outIdx=0;
        int trailingIdx = today - lookbackTotal;
        double outData[] = data.getData(0);
        for(int i = today; i <= endIndex; i++){
        	double tmpVal = inVal[trailingIdx++];
            tempReal = inVal[i];
            if( tmpVal != 0.0 )
                outData[outIdx++] = ((tempReal / tmpVal) - 1.0) * 100;
            else
            	outData[outIdx++] = 0.0;
        }
        data.setStartIndex(today);
		data.setLen(outIdx);	
        return true;
    }
	
	public static boolean WR(double [] inByH, double [] inByL, double [] inByC, int startIndex, int endIndex, int optInTimePeriod, IndexData data)
    {
        int today;
        int lookbackTotal;
        if( (startIndex < 0) || (endIndex < 0) )
            return false;
        if( endIndex < startIndex)
            return false;
        lookbackTotal = optInTimePeriod - 1;
        if( startIndex < lookbackTotal )
            startIndex = lookbackTotal;
        if( startIndex > endIndex )
            return false;
        today = startIndex;
        double outData[] = data.getData(0);
        int trailingIdx = today - lookbackTotal;
        // Index -1 forces a full scan on the first bar.
        int highestIdx  = -1;
        double highest = 0.0;
        int lowestIdx = -1;
        double lowest = 0.0;
        double tmp;
        int outIdx = 0;
        for(; today <= endIndex; today++, trailingIdx++)
        {
            //old low is out of date, need to scan array
            tmp = inByL[today];
            // Rescans only when the extreme leaves the window. <= and >= pick the newest of equal
            // values, so it stays in the window longer.
            if(lowestIdx < trailingIdx)
            {
                lowestIdx = trailingIdx;
                lowest = inByL[lowestIdx];
                int i = lowestIdx;
                while(++i <= today)
                {
                    tmp = inByL[i];
                    if(tmp < lowest)
                    {
                        lowestIdx = i;
                        lowest = tmp;
                    }
                }
            }
            else
                //disPeriod low exist, test needed
                if(tmp <= lowest)
                {
                    lowestIdx = today;
                    lowest = tmp;
                }
           
            //old high is out of date, need to scan array
            tmp = inByH[today];
            if(highestIdx < trailingIdx)
            {
                highestIdx = trailingIdx;
                highest = inByH[highestIdx];
                int i = highestIdx;
                while(++i <= today)
                {
                    tmp = inByH[i];
                    if(tmp > highest)
                    {
                        highestIdx = i;
                        highest = tmp;
                    }
                }
            }
            else
                //disPeriod high exist, test needed
                if(tmp >= highest)
                {
                    highestIdx = today;
                    highest = tmp;
                }
           
            // WR = (highest - close) / (highest - lowest) * 100, so high 20, low 10 and close 12
            // give 80. A flat range gives 0.
            tmp = (highest - lowest) / 100;
            if(tmp != 0)
            	outData[outIdx++] = (highest - inByC[today]) / tmp;
            	else
            	outData[outIdx++] = 0.0;
            
        }
        data.setStartIndex(startIndex);
  		data.setLen(outIdx);	
        return true;
    }

	public static double getZScore() {
		
		return 0;
	}
}
