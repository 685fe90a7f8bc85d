/*
 * View holder for one location report of a tour recording, showing its index, time since last
 * update, altitude, altitude change, distance, accuracy, speed and invalid reason as text. Every
 * one of these texts except speed gets a single color chosen from the report's status, and the
 * altitude fields switch to a separate color when the report's altitude is ignored.
 */
package app.adapter;

import databinding.TourRecordItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import eu.ixmero.kompass.model.TourRecordReport;

public final class TourRecordViewHolder extends ClickableViewHolder {
    private final TourRecordItemBinding binding;

    private TourRecordViewHolder(TourRecordItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static TourRecordViewHolder create(ViewGroup parent) {
        TourRecordItemBinding binding = TourRecordItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TourRecordViewHolder(binding);
    }

    @Override
    public void bind(Object obj, int position, int extra) {
        bindReport((TourRecordReport) obj, position, extra);
    }

    public void bindReport(TourRecordReport report, int position, int extra) {
        Context context = binding.getRoot().getContext();
        // The index is one-based: position 0 shows 1.
        binding.index.setText(String.format("%s.", position + 1));
        binding.timeSinceLastUpdate.setText(String.valueOf(report.getTimeSinceLastUpdate()));
        // A plus sign is appended only when the altitude is not ignored; for example, an altitude
        // of 250 shows 250+ when used and 250 when ignored.
        binding.altitude.setText(String.format(
                "%s%s",
                report.getAltitude(),
                report.isAltitudeIgnored() ? "" : "+"
        ));
        binding.altitudeChange.setText(String.valueOf(report.getAltitudeChange()));
        binding.distance.setText(String.valueOf(report.getDistance()));
        binding.accuracy.setText(String.valueOf(report.getAccuracy()));
        binding.invalidReason.setText(report.getInvalidReason());
        binding.speed.setText(String.valueOf(report.getSpeed()));

        // The statuses are checked in order: a valid location wins over the other flags, then a
        // report that should not have been received, then the invalid reason RESTARTING PROVIDER,
        // with a fallback color for anything else.
        int color;
        if (report.isValidLocation()) {
            color = ContextCompat.getColor(context, 2131099735);
        } else if (report.isShouldNotBeReceived()) {
            color = ContextCompat.getColor(context, 2131099686);
        } else if (report.getInvalidReason() != null && report.getInvalidReason().equals("RESTARTING PROVIDER")) {
            color = ContextCompat.getColor(context, 2131099692);
        } else {
            color = ContextCompat.getColor(context, 2131100573);
        }

        binding.index.setTextColor(color);
        binding.timeSinceLastUpdate.setTextColor(color);
        binding.altitude.setTextColor(color);
        binding.altitudeChange.setTextColor(color);
        binding.distance.setTextColor(color);
        binding.accuracy.setTextColor(color);
        binding.invalidReason.setTextColor(color);
        // This runs after the shared color is applied, so it overrides that color for the altitude
        // and altitude change fields only.
        if (report.isAltitudeIgnored()) {
            int ignoredAltitudeColor = ContextCompat.getColor(context, 2131100612);
            binding.altitude.setTextColor(ignoredAltitudeColor);
            binding.altitudeChange.setTextColor(ignoredAltitudeColor);
        }
    }
}
