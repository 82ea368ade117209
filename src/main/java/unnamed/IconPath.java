package unnamed;

/**
 * Draws the outline of one view of the damage diagram into an icon builder, chosen by kind: 8 car side, 9 car
 * front, 6 car rear, 3 scooter side, 5 scooter front. Coordinates are in the viewport VehicleIcons gives each view.
 */
public final class IconPath {
    public final int kind;

    public IconPath(int kind) {
        this.kind = kind;
    }

    public void draw(ImageVectors builder) {
        switch (this.kind) {
            case 8:
                // Car side, 360×160: body with roof line, two side windows, two wheels.
                builder.path("M20,110 L20,86 Q22,72 40,70 L95,62 L135,30 Q145,24 160,24 L245,24 Q258,24 268,32 L305,62 L335,68 Q345,70 345,82 L345,110 Z");
                builder.path("M142,36 L122,62 L195,62 L195,36 Z");
                builder.path("M205,36 L205,62 L290,62 L262,38 Q258,36 252,36 Z");
                builder.path("M60,110 a30,30 0 1,0 60,0 a30,30 0 1,0 -60,0 Z");
                builder.path("M240,110 a30,30 0 1,0 60,0 a30,30 0 1,0 -60,0 Z");
                break;
            case 9:
                // Car front, 300×226: body, windscreen, headlights, grille, wheels below the bumper.
                builder.path("M40,190 L40,120 Q42,100 60,95 L80,50 Q88,34 105,34 L195,34 Q212,34 220,50 L240,95 Q258,100 260,120 L260,190 Z");
                builder.path("M92,52 L75,95 L225,95 L208,52 Z");
                builder.path("M55,120 L95,120 L95,138 L55,138 Z");
                builder.path("M205,120 L245,120 L245,138 L205,138 Z");
                builder.path("M115,125 L185,125 L185,145 L115,145 Z");
                builder.path("M45,190 L75,190 L75,216 L45,216 Z");
                builder.path("M225,190 L255,190 L255,216 L225,216 Z");
                break;
            case 6:
                // Car rear, 300×226: body, rear window, tail lights, number plate, wheels below the bumper.
                builder.path("M40,190 L40,118 Q42,100 60,96 L82,52 Q90,36 107,36 L193,36 Q210,36 218,52 L240,96 Q258,100 260,118 L260,190 Z");
                builder.path("M96,54 L80,92 L220,92 L204,54 Z");
                builder.path("M52,115 L90,115 L90,140 L52,140 Z");
                builder.path("M210,115 L248,115 L248,140 L210,140 Z");
                builder.path("M120,150 L180,150 L180,168 L120,168 Z");
                builder.path("M45,190 L75,190 L75,216 L45,216 Z");
                builder.path("M225,190 L255,190 L255,216 L225,216 Z");
                break;
            case 3:
                // Scooter side, 340×210: two wheels, deck, body, seat, steering column and handlebar.
                builder.path("M30,160 a40,40 0 1,0 80,0 a40,40 0 1,0 -80,0 Z");
                builder.path("M230,160 a40,40 0 1,0 80,0 a40,40 0 1,0 -80,0 Z");
                builder.path("M100,150 L230,150 L230,165 L100,165 Z");
                builder.path("M110,150 Q120,125 200,125 L230,150");
                builder.path("M120,110 L200,110 L200,125 L120,125 Z");
                builder.path("M250,158 L215,40");
                builder.path("M198,40 L236,40");
                break;
            default:
                // Scooter front, 200×260: handlebar, headlight, leg shield, steering column, wheel.
                builder.path("M30,40 L170,40");
                builder.path("M88,70 a12,12 0 1,0 24,0 a12,12 0 1,0 -24,0 Z");
                builder.path("M70,90 L130,90 L120,190 L80,190 Z");
                builder.path("M100,40 L100,90");
                builder.path("M88,190 L112,190 L112,250 L88,250 Z");
                break;
        }
    }
}
